/*
 * Wraps the list Gson reads from "GetProviderLocationResult"; it stays null when that key is
 * absent.
 */
package com.cyvimex.avalon.core.models.medication

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class ProviderLocationResult (
    @JsonKeyAnnotation("GetProviderLocationResult")
    var getProviderLocationResult: ArrayList<GetProviderLocationResult>? = null
)
