/*
 * Holds a diagnosis search query: the search text, an effective date kept as an unparsed String,
 * the caller's UserData and a Pager for paging.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.diagnoses

import com.cyvimex.avalon.core.models.appointments.image.UserData
import com.cyvimex.avalon.core.models.appointments.requestmodels.Pager

import com.google.gson.annotations.SerializedName

data class SearchDiagnoses(
    @SerializedName("userData") var userData: UserData? = null,
    @SerializedName("searchString") var searchString: String? = null,
    @SerializedName("effectiveDate") var effectiveDate: String? = null,
    @SerializedName("page") var pager: Pager? = null
)
