/*
 * Carries the Boolean RejectRefillRequestResult from the response, or null when the key is
 * missing.
 */
package com.cyvimex.avalon.core.models.refillRequests.response

import com.google.gson.annotations.SerializedName

data class RejectRefillRequestResultModel(
    @SerializedName("RejectRefillRequestResult")
    var rejectRefillRequestResult: Boolean ?= null
)
