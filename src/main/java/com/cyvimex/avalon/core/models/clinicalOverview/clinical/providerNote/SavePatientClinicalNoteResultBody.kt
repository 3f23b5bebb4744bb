/*
 * Pairs a clinical note of type GetPatientClinicalNoteByIdResult with a LoggedInUser in one
 * Gson-mapped object, under the JSON keys ClinicalNote and loggedInUser.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.providerNote

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class SavePatientClinicalNoteResultBody (

    @JsonKeyAnnotation("ClinicalNote")
    var clinicalNote: GetPatientClinicalNoteByIdResult? = null,

    @JsonKeyAnnotation("loggedInUser")
    var loggedInUser: LoggedInUser? = null
)
