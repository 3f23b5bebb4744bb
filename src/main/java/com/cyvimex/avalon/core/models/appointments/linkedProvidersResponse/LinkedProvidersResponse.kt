/*
 * Wraps the Gson-mapped list of active linked providers, which starts empty rather than null when
 * nothing fills it.
 */
package com.cyvimex.avalon.core.models.appointments.linkedProvidersResponse

import java.util.ArrayList
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class LinkedProvidersResponse(
    @JsonKeyAnnotation("GetActiveLinkedProviderListResult")
    var getActiveLinkedProviderListResult: ArrayList<GetActiveLinkedProviderResult> = java.util.ArrayList()
)
