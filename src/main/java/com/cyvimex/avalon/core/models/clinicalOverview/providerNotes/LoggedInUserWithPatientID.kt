/*
 * Request body that pairs the logged-in user with a patient ID, a provider list status flag and
 * localization settings; Gson maps each property to the JSON key in its annotation, and every
 * field defaults to null.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.providerNotes

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.cyvimex.avalon.core.models.localeSettings.LocalizationInfo
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class LoggedInUserWithPatientID(
    @JsonKeyAnnotation("loggedInUser") var loggedInUser: LoggedInUser? = null,
    @JsonKeyAnnotation("PatientId") var patientId: String? = null,
    @JsonKeyAnnotation("providerListStatusFlag") var providerListStatusFlag: String? = null,
    @JsonKeyAnnotation("localizationSettings") var localizationSettings: LocalizationInfo? = null,

    )
