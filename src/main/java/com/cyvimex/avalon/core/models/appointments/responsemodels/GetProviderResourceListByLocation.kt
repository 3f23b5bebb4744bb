/*
 * Wraps the list found under the GetProviderResourceListByLocationIdResult JSON key, and it stays
 * null when Gson finds no such key.
 */
package com.cyvimex.avalon.core.models.appointments.responsemodels

import java.util.ArrayList
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class GetProviderResourceListByLocation(
    @JsonKeyAnnotation("GetProviderResourceListByLocationIdResult")
    var getProviderResourceListByLocationIdResult: ArrayList<GetProviderResourceListByLocationIdResult>? = null
)
