package com.cyvimex.avalon.core.models.refillRequests.response

import unnamed.JsonKey

/**
 * Nullable with a null default, so there are three states: true, false and null.
 */
data class IsProviderAssociatedWithSureScriptResult(
    @JsonKey("IsProviderAssociatedWithSureScriptResult")
    var isProviderAssociatedWithSureScriptResult: Boolean? = null
)
