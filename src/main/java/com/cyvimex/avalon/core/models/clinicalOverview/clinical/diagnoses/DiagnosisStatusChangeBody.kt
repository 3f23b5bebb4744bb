package com.cyvimex.avalon.core.models.clinicalOverview.clinical.diagnoses

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser

import com.google.gson.annotations.SerializedName as m52

/**
 * Every field defaults to null, so an instance can be built with no arguments.
 */
data class DiagnosisStatusChangeBody(
    @m52("status") var status: Boolean? = null,
    @m52("reason") var reason: String? = null,
    @m52("loggedInUser") var loggedInUser: LoggedInUser? = null,
    @m52("comments") var comments: String? = null,
    @m52("patientDiagnosisId") var patientDiagnosisId: Int? = null,
)
