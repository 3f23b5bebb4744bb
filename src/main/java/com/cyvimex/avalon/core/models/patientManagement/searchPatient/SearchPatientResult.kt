package com.cyvimex.avalon.core.models.patientManagement.searchPatient

import com.google.gson.annotations.SerializedName

/**
 * Reply of PatientManagement.svc/SearchPatientIntellisense: the page of patients matching the typed
 * text.
 */
data class SearchPatientResult(
    @SerializedName("SearchPatientIntellisenseResult")
    var searchPatientResult: ArrayList<SearchPatientResult_>? = null
)
