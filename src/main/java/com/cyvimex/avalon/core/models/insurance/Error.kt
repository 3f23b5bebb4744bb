/*
 * Gson-mapped error payload: a message, nested reason entries, and an untyped ExtensionData value.
 */
package com.cyvimex.avalon.core.models.insurance

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class Error(
    @JsonKeyAnnotation("Error")
    var error: String?,
    @JsonKeyAnnotation("ErrorReasonList")
    var errorReasonList: List<ErrorReasonList>?,
    @JsonKeyAnnotation("ExtensionData")
    var extensionData: Any?
)
