/*
 * Wraps one GetLabResultDetailbyIDv1Result, which starts as an all-default instance rather than
 * null.
 */
package com.cyvimex.avalon.core.models.labResults.responseModels.labDetailsResponseV1

data class LabDetailsByIdV1(
    var GetLabResultDetailbyIDv1Result: GetLabResultDetailbyIDv1Result? = GetLabResultDetailbyIDv1Result()
)
