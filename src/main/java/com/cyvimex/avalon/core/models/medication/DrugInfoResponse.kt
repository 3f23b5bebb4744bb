/*
 * Gson target for a drug info reply; content and message stay null when absent.
 */
package com.cyvimex.avalon.core.models.medication

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class DrugInfoResponse(
    @JsonKeyAnnotation("Content")
    var content: String? = null,

    @JsonKeyAnnotation("Message")
    var message: String? = null
)
