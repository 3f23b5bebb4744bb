/*
 * Bundles the user, a patient id and localization settings into one JSON request; the user
 * property is written under the key userData, not loggedInUser.
 */
package com.cyvimex.avalon.core.models.menu.patientModel.request

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.cyvimex.avalon.core.models.localeSettings.LocalizationInfo
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class PatientProfileRequest(
    @JsonKeyAnnotation("userData") var loggedInUser : LoggedInUser? = null,
    @JsonKeyAnnotation("patientId") var patientId : String? = null,
    @JsonKeyAnnotation("localizationSettings") var localizationSettings: LocalizationInfo? = null
)
