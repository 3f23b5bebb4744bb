/*
 * Bundles an appointment with the logged-in user and the localization settings under the
 * lower-camel JSON keys appointment, loggedInUser and localizationSettings; unlike the other
 * models here, it is not Parcelable.
 */
package com.cyvimex.avalon.core.models.appointments.addAppointment

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.cyvimex.avalon.core.models.localeSettings.LocalizationInfo
import com.google.gson.annotations.SerializedName

data class AddEditAppointment(
    @SerializedName("appointment")
    var appointment: Appointment? = null,

    @SerializedName("loggedInUser")
    var loggedInUser: LoggedInUser? = null,

    @SerializedName("localizationSettings")
    var localizationSettings: LocalizationInfo? = null
)
