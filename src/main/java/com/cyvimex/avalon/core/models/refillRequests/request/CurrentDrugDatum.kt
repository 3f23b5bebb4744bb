package com.cyvimex.avalon.core.models.refillRequests.request

import unnamed.JsonKeyAnnotation

/**
 * The DDID key holds a String, not a number.
 */
data class CurrentDrugDatum(
    @JsonKeyAnnotation("DDID")
    var ddid: String? = null
)
