package com.cyvimex.avalon.core.models.menu.patientModel

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as m52

/**
 * Uses the same m52 key as ReferringProviderResponse, but holds a mutable ArrayList.
 */
data class PrimaryProviderResponse(
    @field:m52("SearchReferringProviderResult")
    var getPrimaryProviderResponse: ArrayList<OtherInfoResponse>? = null
)
