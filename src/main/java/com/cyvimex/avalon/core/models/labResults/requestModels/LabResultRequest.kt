/*
 * Carries the JSON body for a lab result search, combining search criteria, the logged-in user,
 * paging data and localization info for Gson.
 */
package com.cyvimex.avalon.core.models.labResults.requestModels

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.cyvimex.avalon.core.models.localeSettings.LocalizationInfo
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a no-argument instance is valid and any unset part is
 * omitted from the JSON.
 */
data class LabResultRequest(
    @field:SerializedName("searchParam")
    var searchParam: SearchParam? = null,
    @field:SerializedName("loggedInUser")
    var loggedInUser: LoggedInUser? = null,
    @field:SerializedName("pagerData")
    var pagerData: PagerData? = null,
    @field:SerializedName("localizationSettings")
    var localizationSettings: LocalizationInfo? = null
)
