/*
 * Gson target for a provider list reply, holding GetERXProviderListResult entries and defaulting
 * to an empty list rather than null.
 */
package com.cyvimex.avalon.core.models.medication.provider

import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.GetERXProviderResult
import com.google.gson.annotations.SerializedName

data class ErxProviderListResponse(
    @SerializedName("GetERXProviderListResult")
    var getERXProviderListResult: List<GetERXProviderResult>? = emptyList()
)
