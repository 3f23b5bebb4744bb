package com.cyvimex.avalon.core.models.refillRequests.response

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Defaults to null, so callers must check for null before reading the rights.
 */
data class GetUserRightsResultModel(
    @JsonKey("GetUserRightsResult")
    var getUserRightsResult: GetUserRightsResult? = null
)
