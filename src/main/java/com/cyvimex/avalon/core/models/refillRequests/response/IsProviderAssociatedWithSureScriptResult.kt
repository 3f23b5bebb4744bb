/*
 * Holds the Boolean under the matching JSON key; null means the key was absent, which is distinct
 * from false.
 */
package com.cyvimex.avalon.core.models.refillRequests.response

import com.google.gson.annotations.SerializedName

data class IsProviderAssociatedWithSureScriptResult(
    @SerializedName("IsProviderAssociatedWithSureScriptResult")
    var isProviderAssociatedWithSureScriptResult: Boolean? = null
)
