package com.cyvimex.avalon.core.models.menu.patientModel

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

/**
 * Uses the same SerializedName key as ReferringProviderResponse, but holds a mutable ArrayList.
 */
data class PrimaryProviderResponse(
    @field:SerializedName("SearchReferringProviderResult")
    var getPrimaryProviderResponse: ArrayList<OtherInfoResponse>? = null
)
