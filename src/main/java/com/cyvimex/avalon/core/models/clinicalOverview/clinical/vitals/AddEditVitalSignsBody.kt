/*
 * Groups the logged-in user, the VitalComponent being saved and the localization settings into one
 * request body. Its keys are lowerCamel, unlike the capitalized keys in AddEditVitalSigns.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.vitals

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.cyvimex.avalon.core.models.localeSettings.LocalizationInfo
import com.google.gson.annotations.SerializedName

data class AddEditVitalSignsBody(

    @SerializedName("loggedInUser")
    var loggedInUser: LoggedInUser? = null,

    @SerializedName("vitalComponent")
    var vitalComponent: VitalComponent? = null,

    @SerializedName("localizationSettings")
    var localizationSettings: LocalizationInfo? = null

)
