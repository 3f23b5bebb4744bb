/*
 * Groups a list of Allergy entries, the logged-in user and a patient id under the JSON keys
 * allergies, loggedInUser and patientId.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.google.gson.annotations.SerializedName

data class AddPatientAllergyBody(
    @SerializedName("allergies")
    var allergies: ArrayList<Allergy>? = null,
    @SerializedName("loggedInUser")
    var loggedInUser: LoggedInUser? = null,
    @SerializedName("patientId")
    var patientId: Int? = null
)
