/*
 * Gson target for the supervising providers reply; it reuses the provider entry type of the list
 * response but defaults to null.
 */
package com.cyvimex.avalon.core.models.medication.provider

import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.GetERXProviderResult
import com.google.gson.annotations.SerializedName

data class SupervisingProviderResponse(
    @SerializedName("GetSupervisingProvidersResult")
    var getSupervisingProvidersResult: ArrayList<GetERXProviderResult>? = null
)
