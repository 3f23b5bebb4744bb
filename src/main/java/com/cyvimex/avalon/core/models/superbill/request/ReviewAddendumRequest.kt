package com.cyvimex.avalon.core.models.superbill.request

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.cyvimex.avalon.core.models.localeSettings.LocalizationInfo
import com.cyvimex.avalon.core.models.superbill.Addendum
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Same keys as SaveAddendumRequest without appointmentId and patientId; JsonKey strings, not
 * property names, set field names.
 */
data class ReviewAddendumRequest(
    @JsonKey("addendumData")
    var addendumData: Addendum? = null,
    @JsonKey("loggedInUser")
    var loggedInUser: LoggedInUser? = null,
    @JsonKey("localizationSettings") var localizationSettings: LocalizationInfo? = null,
)
