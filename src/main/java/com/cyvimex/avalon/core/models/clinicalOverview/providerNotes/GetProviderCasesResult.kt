/*
 * Wraps the list of provider cases that Gson reads from the GetProviderCasesResult key; the list
 * is null when that key is missing.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.providerNotes

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class GetProviderCasesResult(
    @JsonKeyAnnotation("GetProviderCasesResult")
    var getProviderCasesResult: ArrayList<GetProviderCasesResultX>?
)
