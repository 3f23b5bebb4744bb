package com.cyvimex.avalon.core.models.refillRequests.response

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Nullable with a null default, so there are three states: true, false and null.
 */
data class IsProviderAssociatedWithSureScriptResult(
    @JsonKey("IsProviderAssociatedWithSureScriptResult")
    var isProviderAssociatedWithSureScriptResult: Boolean? = null
)
