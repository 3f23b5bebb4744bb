package com.cyvimex.avalon.core.models.labResults.requestModels

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.cyvimex.avalon.core.models.localeSettings.LocalizationInfo
import com.google.gson.annotations.SerializedName as m52

/**
 * Every field defaults to null; localizationSettings uses LocalizationInfo, not this package's
 * LocalizationSettings class.
 */
data class LabResultDetailBody(
    @field:m52("loggedInUser")
    var loggedInUser: LoggedInUser? = null,
    @field:m52("orderResultParamDc")
    var orderResultParamDc: OrderResultParamDc? = null,
    @field:m52("localizationSettings")
    var localizationSettings: LocalizationInfo? = null
)
