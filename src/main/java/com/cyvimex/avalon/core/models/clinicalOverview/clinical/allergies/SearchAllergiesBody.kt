/*
 * Search request body with the logged-in user, an allergy name and a patient id; every field is
 * nullable and defaults to null.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.google.gson.annotations.SerializedName

data class SearchAllergiesBody(
    @SerializedName("loggedInUser")
    var loggedInUser: LoggedInUser? = null,
    @SerializedName("allergyName")
    var allergyName: String? = null,
    @SerializedName("patientId")
    var patientId: Int?=null
)
