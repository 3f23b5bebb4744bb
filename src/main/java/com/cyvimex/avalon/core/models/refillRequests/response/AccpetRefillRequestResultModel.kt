/*
 * Holds the Boolean outcome that Gson reads from the AccpetRefillRequestResult key, or null when
 * that key is absent.
 */
package com.cyvimex.avalon.core.models.refillRequests.response

import com.google.gson.annotations.SerializedName

data class AccpetRefillRequestResultModel (
    @SerializedName("AccpetRefillRequestResult")
    var accpetRefillRequestResult:Boolean?=null
)
