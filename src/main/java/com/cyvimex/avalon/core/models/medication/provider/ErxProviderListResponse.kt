package com.cyvimex.avalon.core.models.medication.provider

import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.GetERXProviderResult
import unnamed.m52

/**
 * Defaults to an empty list, but stays nullable, so readers still need a null check.
 */
data class ErxProviderListResponse(
    @m52("GetERXProviderListResult")
    var getERXProviderListResult: List<GetERXProviderResult>? = emptyList()
)
