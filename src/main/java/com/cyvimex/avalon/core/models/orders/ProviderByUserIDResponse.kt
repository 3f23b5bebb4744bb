/*
 * Wraps the Gson-parsed reply of a provider lookup by user ID as a list of GetERXProviderResult
 * entries.
 */
package com.cyvimex.avalon.core.models.orders

import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.GetERXProviderResult
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * The list stays null when the reply lacks that key.
 */
data class ProviderByUserIDResponse(
        @JsonKeyAnnotation("GetProviderByUserIdResult") var getProviderByUserIdResult: ArrayList<GetERXProviderResult>? = null)
