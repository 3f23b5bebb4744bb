/*
 * Bundles an Appointment with logged-in user, status and localization data into one object that
 * Gson reads and writes under lowercase keys.
 */
package com.cyvimex.avalon.core.models.appointments.addAppointment

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.cyvimex.avalon.core.models.localeSettings.LocalizationInfo
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Every field defaults to null, and Gson by default leaves null fields out of the JSON it writes.
 */
data class AppointmentCancelModel(
    @JsonKeyAnnotation("appointment")
    var appointment: Appointment?=null,
    @JsonKeyAnnotation("loggedInUser")
    var loggedInUser: LoggedInUser?=null,
    @JsonKeyAnnotation("status")
    var status: String?=null,
    @JsonKeyAnnotation("localizationSettings")
    var localizationSettings: LocalizationInfo?=null
)
