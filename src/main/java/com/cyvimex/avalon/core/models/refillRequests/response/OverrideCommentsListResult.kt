package com.cyvimex.avalon.core.models.refillRequests.response

import com.google.gson.annotations.SerializedName as m52

/**
 * Defaults to null, so callers must handle a missing list as well as an empty one.
 */
data class OverrideCommentsListResult(

    @m52("GetOverrideCommentsListResult")
    var getOverrideCommentsListResult: ArrayList<GetOverrideCommentsListResult> ?= null
)
