/*
 * Gson request body that groups the logged-in user, a PatientDC record and localization settings
 * under the JSON keys userData, PatientDC and localizationSettings, all nullable.
 */
package com.cyvimex.avalon.core.models.menu.patientModel.request

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.cyvimex.avalon.core.models.localeSettings.LocalizationInfo
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class DuplicatePatientRequest(
    @field:JsonKeyAnnotation("userData")  var loggedInUser: LoggedInUser? = null,
    @field:JsonKeyAnnotation("PatientDC")  var patientDC: PatientDC? = null,
    @field:JsonKeyAnnotation("localizationSettings")  var localizationSettings: LocalizationInfo? = null
)
