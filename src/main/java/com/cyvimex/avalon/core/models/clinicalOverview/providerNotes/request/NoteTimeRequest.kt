/*
 * Carries the request for a note's date and time on an appointment, along with the caller's locale
 * settings and logged-in user; Gson maps each field to its SerializedName key.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.request

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.cyvimex.avalon.core.models.localeSettings.LocalizationInfo
import com.google.gson.annotations.SerializedName

/**
 * NoteDateTime is a plain String, so its format is not checked here.
 */
data class NoteTimeRequest(
    @SerializedName("AppointmentId")
    var appointmentId: String? = null,
    @SerializedName("localizationSettings")
    var localizationSettings: LocalizationInfo? = null,
    @SerializedName("loggedInUser")
    var loggedInUser: LoggedInUser? = null,
    @SerializedName("NoteDateTime")
    var noteDateTime: String? = null
)
