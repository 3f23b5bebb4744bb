/*
 * Carries the logged-in user, a free-text search string and localization settings as JSON; here
 * the user is keyed loggedInUser, while PatientProfileRequest uses userData.
 */
package com.cyvimex.avalon.core.models.menu.patientModel.request

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.cyvimex.avalon.core.models.localeSettings.LocalizationInfo
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class ProviderInfoRequest(
    @JsonKeyAnnotation("loggedInUser") var loggedInUser : LoggedInUser? = null,
    @JsonKeyAnnotation("searchString") var searchString : String? = null,
    @JsonKeyAnnotation("localizationSettings") var localizationSettings: LocalizationInfo? = null
)
