package com.cyvimex.avalon.core.models.refillRequests.response

import com.google.gson.annotations.SerializedName as m52

/**
 * Reasons are held as LowDoseInfo items, and the list defaults to null.
 */
data class RejectReasonLookupResultModel(
    @m52("RejectReasonLookupResult")
    var rejectReasonLookupResult: ArrayList<LowDoseInfo> ?= null
)
