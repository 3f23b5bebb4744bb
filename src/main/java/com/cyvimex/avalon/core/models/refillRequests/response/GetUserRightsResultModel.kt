/*
 * Gson target for the single object under "GetUserRightsResult", left null when absent.
 */
package com.cyvimex.avalon.core.models.refillRequests.response

import com.google.gson.annotations.SerializedName

data class GetUserRightsResultModel(
    @SerializedName("GetUserRightsResult")
    var getUserRightsResult: GetUserRightsResult? = null
)
