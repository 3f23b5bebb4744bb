/*
 * Builds the request body for saving an addendum; ReviewAddendumRequest uses the same keys without
 * appointmentId and patientId.
 */
package com.cyvimex.avalon.core.models.superbill.request

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.cyvimex.avalon.core.models.localeSettings.LocalizationInfo
import com.cyvimex.avalon.core.models.superbill.Addendum
import com.google.gson.annotations.SerializedName

/**
 * Both IDs are Int here, whereas PatientChargeDataContract carries patientId as a String, so their
 * JSON types differ.
 */
data class SaveAddendumRequest(
    @SerializedName("addendumData")
    var addendumData: Addendum? = null,
    @SerializedName("appointmentId")
    var appointmentId: Int? = null,
    @SerializedName("loggedInUser")
    var loggedInUser: LoggedInUser? = null,
    @SerializedName("patientId")
    var patientId: Int? = null,
    @SerializedName("localizationSettings") var localizationSettings: LocalizationInfo? = null,
)
