/*
 * Request body that pairs a status code with the logged-in user and patient data, each sent under
 * its camelCase key.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.cyvimex.avalon.core.models.refillRequests.request.PatientData
import com.google.gson.annotations.SerializedName

/**
 * Fields left unset stay null, and Gson's default settings leave them out of the JSON.
 */
data class HotAllergiesBody(
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("loggedInUser")
    var loggedInUser: LoggedInUser? = null,
    @SerializedName("patientData")
    var patientData: PatientData? = null
)
