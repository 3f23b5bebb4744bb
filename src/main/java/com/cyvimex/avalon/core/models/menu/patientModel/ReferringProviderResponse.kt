/*
 * Reads the same SearchReferringProviderResult key as PrimaryProviderResponse, but exposes a
 * read-only List, so callers cannot add entries.
 */
package com.cyvimex.avalon.core.models.menu.patientModel

import com.google.gson.annotations.SerializedName

data class ReferringProviderResponse(
    @field:SerializedName("SearchReferringProviderResult")
    var getReferringProviderResponse: List<OtherInfoResponse>? = null
)
