package com.cyvimex.avalon.core.models.clinicalOverview.clinical.diagnoses

import com.cyvimex.avalon.core.models.appointments.image.UserData
import com.cyvimex.avalon.core.models.appointments.requestmodels.Pager

import com.google.gson.annotations.SerializedName as m52

/**
 * The property is named pager, but its key string is "page"; the two differ.
 */
data class SearchDiagnoses(
    @m52("userData") var userData: UserData? = null,
    @m52("searchString") var searchString: String? = null,
    @m52("effectiveDate") var effectiveDate: String? = null,
    @m52("page") var pager: Pager? = null
)
