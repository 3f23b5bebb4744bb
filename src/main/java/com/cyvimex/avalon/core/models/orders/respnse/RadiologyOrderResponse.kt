/*
 * Holds a radiology order reply. Content defaults to a new ContentX and message to an empty
 * string, not null.
 */
package com.cyvimex.avalon.core.models.orders.respnse

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class RadiologyOrderResponse(
    @JsonKeyAnnotation("Content")
    var content: ContentX? = ContentX(),
    @JsonKeyAnnotation("Message")
    var message: String? = ""
)
