package com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.cyvimex.avalon.core.models.refillRequests.request.PatientData
import com.google.gson.annotations.SerializedName as m52

/**
 * All fields default to null, and nothing here checks the range of status or requires
 * loggedInUser.
 */
data class HotAllergiesBody(
    @m52("status")
    var status: Int? = null,
    @m52("loggedInUser")
    var loggedInUser: LoggedInUser? = null,
    @m52("patientData")
    var patientData: PatientData? = null
)
