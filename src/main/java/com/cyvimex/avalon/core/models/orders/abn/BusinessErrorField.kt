/*
 * Holds one business error, a code and a message, which Gson reads from the exact keys named in
 * the annotations.
 */
package com.cyvimex.avalon.core.models.orders.abn

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class BusinessErrorField(
    @JsonKeyAnnotation("errorCodeField")
    var errorCodeField: String? = null,
    @JsonKeyAnnotation("errorMessageField")
    var errorMessageField: String? = null,
    @JsonKeyAnnotation("PropertyChanged")
    var propertyChanged: Any? = null
)
