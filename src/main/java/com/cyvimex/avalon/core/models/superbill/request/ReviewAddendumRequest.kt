package com.cyvimex.avalon.core.models.superbill.request

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.cyvimex.avalon.core.models.localeSettings.LocalizationInfo
import com.cyvimex.avalon.core.models.superbill.Addendum
import com.google.gson.annotations.SerializedName

/**
 * Same keys as SaveAddendumRequest without appointmentId and patientId; SerializedName strings, not
 * property names, set field names.
 */
data class ReviewAddendumRequest(
    @SerializedName("addendumData")
    var addendumData: Addendum? = null,
    @SerializedName("loggedInUser")
    var loggedInUser: LoggedInUser? = null,
    @SerializedName("localizationSettings") var localizationSettings: LocalizationInfo? = null,
)
