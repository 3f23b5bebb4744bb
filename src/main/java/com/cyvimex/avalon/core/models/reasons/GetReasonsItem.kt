/*
 * Holds a nullable integer Id and a nullable Text string, both defaulting to null.
 */
package com.cyvimex.avalon.core.models.reasons

data class GetReasonsItem(
    var Id: Int? = null,
    var Text: String? = null
)
