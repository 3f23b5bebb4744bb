/*
 * Wraps the ICD search response: Gson reads the IcdInfo list under the key SearchIcdv1Result,
 * leaving it null if absent.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.diagnoses

import com.cyvimex.avalon.core.models.superbill.IcdInfo

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class SearchIcdResultModel(
    @JsonKeyAnnotation("SearchIcdv1Result")
    var searchIcdResult: ArrayList<IcdInfo>? = null
)
