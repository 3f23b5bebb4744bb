package com.cyvimex.avalon.core.models.labResults.requestModels

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.cyvimex.avalon.core.models.localeSettings.LocalizationInfo
import com.google.gson.annotations.SerializedName as m52

/**
 * Every field may be null; loggedInUser uses the appointments LoggedInUser type, not
 * LoggedInUserDocument from this package.
 */
data class LabResultRequest(
    @field:m52("searchParam")
    var searchParam: SearchParam? = null,
    @field:m52("loggedInUser")
    var loggedInUser: LoggedInUser? = null,
    @field:m52("pagerData")
    var pagerData: PagerData? = null,
    @field:m52("localizationSettings")
    var localizationSettings: LocalizationInfo? = null
)
