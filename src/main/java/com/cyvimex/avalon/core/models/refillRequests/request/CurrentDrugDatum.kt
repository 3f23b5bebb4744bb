/*
 * Wraps one nullable string that Gson maps to the JSON key DDID.
 */
package com.cyvimex.avalon.core.models.refillRequests.request

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class CurrentDrugDatum(
    @JsonKeyAnnotation("DDID")
    var ddid: String? = null
)
