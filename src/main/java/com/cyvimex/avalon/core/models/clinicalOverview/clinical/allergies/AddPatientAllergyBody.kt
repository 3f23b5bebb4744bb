package com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Request keys are camelCase, unlike the PascalCase keys of the response models.
 */
data class AddPatientAllergyBody(
    @JsonKey("allergies")
    var allergies: ArrayList<Allergy>? = null,
    @JsonKey("loggedInUser")
    var loggedInUser: LoggedInUser? = null,
    @JsonKey("patientId")
    var patientId: Int? = null
)
