/*
 * Holds the integer Gson reads from the AddPatientCaseResult key, which stays null when the
 * response lacks it.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.providerNotes

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class AddPatientCaseResult(
    @JsonKeyAnnotation( "AddPatientCaseResult")
    var addPatientCaseResult: Int?
)
