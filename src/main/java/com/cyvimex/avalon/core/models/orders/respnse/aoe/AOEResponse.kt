/*
 * Gson-mapped response body: JSON keys "Content" and "Message" fill nullable mutable fields, which
 * stay null when absent.
 */
package com.cyvimex.avalon.core.models.orders.respnse.aoe

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class AOEResponse(

    @JsonKeyAnnotation("Content")
    var content: Content? = null,

    @JsonKeyAnnotation("Message")
    var message: String? = null
)
