package com.cyvimex.avalon.core.models.refillRequests.response

import com.google.gson.annotations.SerializedName as m52

/**
 * Nullable Boolean, so null (no result set) is distinct from false.
 */
data class RejectRefillRequestResultModel(
    @m52("RejectRefillRequestResult")
    var rejectRefillRequestResult: Boolean ?= null
)
