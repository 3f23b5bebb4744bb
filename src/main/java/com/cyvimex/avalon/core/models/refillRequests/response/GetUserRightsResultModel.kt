package com.cyvimex.avalon.core.models.refillRequests.response

import unnamed.JsonKey

/**
 * Defaults to null, so callers must check for null before reading the rights.
 */
data class GetUserRightsResultModel(
    @JsonKey("GetUserRightsResult")
    var getUserRightsResult: GetUserRightsResult? = null
)
