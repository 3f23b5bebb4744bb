/*
 * Holds a Gson-parsed save reply: an integer Content value plus a Message string, both nullable.
 */
package com.cyvimex.avalon.core.models.medication

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class SaveSigResponse(
    @JsonKeyAnnotation("Content")
    var content: Int? = null,
    @JsonKeyAnnotation("Message")
    var message: String? = null
)
