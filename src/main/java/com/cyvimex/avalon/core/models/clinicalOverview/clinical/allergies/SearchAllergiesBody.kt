package com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.google.gson.annotations.SerializedName as m52

/**
 * Nothing here rejects a null patientId or an empty allergyName.
 */
data class SearchAllergiesBody(
    @m52("loggedInUser")
    var loggedInUser: LoggedInUser? = null,
    @m52("allergyName")
    var allergyName: String? = null,
    @m52("patientId")
    var patientId: Int?=null
)
