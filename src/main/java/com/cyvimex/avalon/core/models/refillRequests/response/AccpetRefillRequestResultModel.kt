package com.cyvimex.avalon.core.models.refillRequests.response

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Null by default; the JSON key is matched with the spelling it has.
 */
data class AccpetRefillRequestResultModel (
    @JsonKey("AccpetRefillRequestResult")
    var accpetRefillRequestResult:Boolean?=null
)
