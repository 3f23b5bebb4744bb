/*
 * Holds patients returned under AdvanceSearchPatientResult; the list's Kotlin type is non-null.
 */
package com.cyvimex.avalon.core.models.search

import com.cyvimex.avalon.core.models.patientManagement.searchPatient.SearchPatientResult_

data class AdvanceSearchResponse(
    val AdvanceSearchPatientResult: ArrayList<SearchPatientResult_>
)
