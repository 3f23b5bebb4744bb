/*
 * Gson target for the "GetRefillRequestByTypeResult" key; the list stays null when that key is
 * absent.
 */
package com.cyvimex.avalon.core.models.refillRequests.response

import com.google.gson.annotations.SerializedName

data class GetRefillRequestByTypeResultModel(
    @SerializedName("GetRefillRequestByTypeResult")
    var getRefillRequestByTypeResult: ArrayList<GetRefillRequestByTypeResult>? = null
)
