/*
 * Holds reject reasons from the RejectReasonLookupResult key as LowDoseInfo items.
 */
package com.cyvimex.avalon.core.models.refillRequests.response

import com.google.gson.annotations.SerializedName

data class RejectReasonLookupResultModel(
    @SerializedName("RejectReasonLookupResult")
    var rejectReasonLookupResult: ArrayList<LowDoseInfo> ?= null
)
