/*
 * Wraps the PFT search response; it uses the same IcdInfo list and property name as the ICD
 * wrapper but reads the key SearchPFTResult.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.diagnoses

import com.cyvimex.avalon.core.models.superbill.IcdInfo

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class SearchPFTResult(
    @JsonKeyAnnotation("SearchPFTResult")
    var searchIcdResult: ArrayList<IcdInfo>? = null
)
