/*
 * Gson response model that pairs a Message string with a Content list, and each stays null when
 * its key is missing.
 */
package com.cyvimex.avalon.core.models.orders

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class MissingInfoResponse(
    @JsonKeyAnnotation("Content")
    var content: ArrayList<Content>? = null,
    @JsonKeyAnnotation("Message")
    var message: String? = null
)
