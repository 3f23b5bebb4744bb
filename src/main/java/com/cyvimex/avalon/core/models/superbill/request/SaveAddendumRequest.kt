package com.cyvimex.avalon.core.models.superbill.request

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.cyvimex.avalon.core.models.localeSettings.LocalizationInfo
import com.cyvimex.avalon.core.models.superbill.Addendum
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * appointmentId and patientId are Int, unlike the String IDs in PatientChargeDataContract; every
 * field defaults to null.
 */
data class SaveAddendumRequest(
    @JsonKey("addendumData")
    var addendumData: Addendum? = null,
    @JsonKey("appointmentId")
    var appointmentId: Int? = null,
    @JsonKey("loggedInUser")
    var loggedInUser: LoggedInUser? = null,
    @JsonKey("patientId")
    var patientId: Int? = null,
    @JsonKey("localizationSettings") var localizationSettings: LocalizationInfo? = null,
)
