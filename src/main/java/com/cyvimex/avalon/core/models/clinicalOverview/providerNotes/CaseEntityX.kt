/*
 * Holds case details that Gson maps to capitalized keys; every field, including the IDs and the
 * start date, is a nullable String defaulting to null, so this class enforces no format.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.providerNotes

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class CaseEntityX(
    @JsonKeyAnnotation( "CaseName")
    var caseName: String? = null,
    @JsonKeyAnnotation( "CaseType")
    var caseType: String? = null,
    @JsonKeyAnnotation( "MemberID")
    var memberID: String? = null,
    @JsonKeyAnnotation( "PatientID")
    var patientID: String? = null,
    @JsonKeyAnnotation( "ProviderID")
    var providerID: String? = null,
    @JsonKeyAnnotation( "StartDate")
    var startDate: String? = null
)
