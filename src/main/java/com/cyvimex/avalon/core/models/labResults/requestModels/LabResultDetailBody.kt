/*
 * Holds the JSON body for a lab result detail request, pairing the logged-in user and order
 * parameters with localization info.
 */
package com.cyvimex.avalon.core.models.labResults.requestModels

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.cyvimex.avalon.core.models.localeSettings.LocalizationInfo
import com.google.gson.annotations.SerializedName

/**
 * The field target puts each SerializedName on the backing field that Gson reads, and Gson leaves
 * null properties out by default.
 */
data class LabResultDetailBody(
    @field:SerializedName("loggedInUser")
    var loggedInUser: LoggedInUser? = null,
    @field:SerializedName("orderResultParamDc")
    var orderResultParamDc: OrderResultParamDc? = null,
    @field:SerializedName("localizationSettings")
    var localizationSettings: LocalizationInfo? = null
)
