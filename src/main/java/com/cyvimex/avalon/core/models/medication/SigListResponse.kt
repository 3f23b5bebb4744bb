/*
 * Gson reads the recommended sig list from the JSON key Content and the message from Message,
 * while medicationId uses its own name.
 */
package com.cyvimex.avalon.core.models.medication

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class SigListResponse(
    @field:JsonKeyAnnotation("Content")
    var getRecommendedSigListResult: ArrayList<GetRecommendedSigResult>? = arrayListOf(),
    @field:JsonKeyAnnotation("Message")
    var message: String? = null,
    var medicationId: String? = null
)
