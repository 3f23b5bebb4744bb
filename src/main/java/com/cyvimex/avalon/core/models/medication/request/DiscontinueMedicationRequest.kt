package com.cyvimex.avalon.core.models.medication.request

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.google.gson.annotations.SerializedName as m52

/**
 * Both fields default to null, unlike SearchPharmacyRequest, which builds empty instances.
 */
data class DiscontinueMedicationRequest(
    @m52("loggedInUser")
    var loggedInUser: LoggedInUser? = null,
    @m52("saveMedicationList")
    var saveMedicationList: SaveMedicationList? = null
)
