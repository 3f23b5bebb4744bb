/*
 * Wraps one GetResultRadiologyDetailsByIdv1Result, non-null and defaulting to a freshly built
 * instance.
 */
package com.cyvimex.avalon.core.models.labResults.responseModels.radiologyDetailsResponseV1

data class RadiologyDetailsResultsV1(
    var GetResultRadiologyDetailsByIdv1Result: GetResultRadiologyDetailsByIdv1Result = GetResultRadiologyDetailsByIdv1Result()
)
