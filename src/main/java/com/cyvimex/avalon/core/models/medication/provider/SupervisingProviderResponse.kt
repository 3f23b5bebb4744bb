package com.cyvimex.avalon.core.models.medication.provider

import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.GetERXProviderResult
import com.google.gson.annotations.SerializedName as m52

/**
 * Defaults to null, unlike the empty-list default in ErxProviderListResponse.
 */
data class SupervisingProviderResponse(
    @m52("GetSupervisingProvidersResult")
    var getSupervisingProvidersResult: ArrayList<GetERXProviderResult>? = null
)
