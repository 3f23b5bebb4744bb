package com.cyvimex.avalon.core.models.medication.provider

import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.GetERXProviderResult
import com.google.gson.annotations.SerializedName as m52

/**
 * Defaults to an empty list, but stays nullable, so readers still need a null check.
 */
data class ErxProviderListResponse(
    @m52("GetERXProviderListResult")
    var getERXProviderListResult: List<GetERXProviderResult>? = emptyList()
)
