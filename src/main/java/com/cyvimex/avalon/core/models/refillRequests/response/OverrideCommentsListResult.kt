/*
 * Holds the override comments list read from the GetOverrideCommentsListResult key, or null when
 * the key is absent.
 */
package com.cyvimex.avalon.core.models.refillRequests.response

import com.google.gson.annotations.SerializedName

data class OverrideCommentsListResult(

    @SerializedName("GetOverrideCommentsListResult")
    var getOverrideCommentsListResult: ArrayList<GetOverrideCommentsListResult> ?= null
)
