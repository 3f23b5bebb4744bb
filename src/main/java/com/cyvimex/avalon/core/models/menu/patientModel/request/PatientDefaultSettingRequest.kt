/*
 * Wraps the logged-in user under the JSON key loggedInUser; Gson by default leaves the key out
 * when it is null.
 */
package com.cyvimex.avalon.core.models.menu.patientModel.request

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class PatientDefaultSettingRequest(
    @JsonKeyAnnotation("loggedInUser") var loggedInUser : LoggedInUser? = null
)
