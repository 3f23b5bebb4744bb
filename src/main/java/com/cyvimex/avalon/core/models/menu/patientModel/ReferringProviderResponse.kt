package com.cyvimex.avalon.core.models.menu.patientModel

import com.google.gson.annotations.SerializedName as m52

/**
 * Declared as a read-only List, unlike the ArrayList in sibling responses.
 */
data class ReferringProviderResponse(
    @field:m52("SearchReferringProviderResult")
    var getReferringProviderResponse: List<OtherInfoResponse>? = null
)
