package com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.request

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.cyvimex.avalon.core.models.localeSettings.LocalizationInfo
import com.google.gson.annotations.SerializedName as m52

/**
 * All fields default to null. The annotation keys mix PascalCase and camelCase, so keep each
 * string exactly as written.
 */
data class NoteTimeRequest(
    @m52("AppointmentId")
    var appointmentId: String? = null,
    @m52("localizationSettings")
    var localizationSettings: LocalizationInfo? = null,
    @m52("loggedInUser")
    var loggedInUser: LoggedInUser? = null,
    @m52("NoteDateTime")
    var noteDateTime: String? = null
)
