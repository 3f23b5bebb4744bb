package com.cyvimex.avalon.core.models.clinicalOverview.clinical.vitals

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.cyvimex.avalon.core.models.localeSettings.LocalizationInfo
import com.google.gson.annotations.SerializedName as m52

/**
 * Holds the user, a VitalComponent and locale settings; each defaults to null and nothing here
 * checks that any is set.
 */
data class AddEditVitalSignsBody(

    @m52("loggedInUser")
    var loggedInUser: LoggedInUser? = null,

    @m52("vitalComponent")
    var vitalComponent: VitalComponent? = null,

    @m52("localizationSettings")
    var localizationSettings: LocalizationInfo? = null

)
