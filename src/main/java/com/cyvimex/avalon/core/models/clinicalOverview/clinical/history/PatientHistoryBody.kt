/*
 * Groups the three parts of a patient-history request body (logged-in user, paging data and
 * patient data), each serialized under its own lower-camel JSON key so the nested objects travel
 * together.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.history

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class PatientHistoryBody(
        @field:JsonKeyAnnotation("loggedInUser")
        var loggedInUser: LoggedInUser?,
        @field:JsonKeyAnnotation("pagerData")
        var pagerData: PagerData?,
        @field:JsonKeyAnnotation("patientData")
        var patientData: PatientData?
)
