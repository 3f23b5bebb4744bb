/*
 * Holds a lab order reply for Gson: a Content payload and a Message string.
 */
package com.cyvimex.avalon.core.models.orders.respnse

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class LabOrderResponse(
    @JsonKeyAnnotation("Content")
    var content: Content? = null,
    @JsonKeyAnnotation("Message")
    var message: String? = null
)
