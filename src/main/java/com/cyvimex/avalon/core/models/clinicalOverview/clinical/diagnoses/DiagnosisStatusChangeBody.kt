/*
 * Holds a status change for the diagnosis named by patientDiagnosisId: a Boolean status, a reason,
 * comments and the acting LoggedInUser, each mapped through Gson's SerializedName keys.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.diagnoses

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so an empty instance can be built and then
 * filled field by field.
 */
data class DiagnosisStatusChangeBody(
    @SerializedName("status") var status: Boolean? = null,
    @SerializedName("reason") var reason: String? = null,
    @SerializedName("loggedInUser") var loggedInUser: LoggedInUser? = null,
    @SerializedName("comments") var comments: String? = null,
    @SerializedName("patientDiagnosisId") var patientDiagnosisId: Int? = null,
)
