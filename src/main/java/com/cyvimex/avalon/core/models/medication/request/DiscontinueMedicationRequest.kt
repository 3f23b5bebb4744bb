/*
 * Request body for discontinuing medications that pairs the signed-in user with a
 * SaveMedicationList; both stay null until set.
 */
package com.cyvimex.avalon.core.models.medication.request

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.google.gson.annotations.SerializedName

data class DiscontinueMedicationRequest(
    @SerializedName("loggedInUser")
    var loggedInUser: LoggedInUser? = null,
    @SerializedName("saveMedicationList")
    var saveMedicationList: SaveMedicationList? = null
)
