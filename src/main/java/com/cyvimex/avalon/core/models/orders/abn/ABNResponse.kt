/*
 * Reply to an ABN check, carrying a requirements flag, nested ABN detail, and a connection error
 * flag with its text.
 */
package com.cyvimex.avalon.core.models.orders.abn

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class ABNResponse(
    @JsonKeyAnnotation("AbnRequirements")
    var abnRequirements: Boolean? = false,
    @JsonKeyAnnotation("abnResponse")
    var abnResponse: AbnResponseX? = AbnResponseX(),
    @JsonKeyAnnotation("ConnectionErrorText")
    var connectionErrorText: String? = "",
    @JsonKeyAnnotation("IsConnectionError")
    var isConnectionError: Boolean? = false
)
