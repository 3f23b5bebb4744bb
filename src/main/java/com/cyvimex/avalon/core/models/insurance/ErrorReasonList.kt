/*
 * One error reason entry; its errorReasonFollowUp field reads the JSON key named ErrorReasonList.
 */
package com.cyvimex.avalon.core.models.insurance

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class ErrorReasonList(
    @JsonKeyAnnotation("ErrorReasonDescription")
    var errorReasonDescription: String?,
    @JsonKeyAnnotation("ErrorReasonList")
    var errorReasonFollowUp: String?
)
