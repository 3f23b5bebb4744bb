package com.cyvimex.avalon.core.models.erxactivity.requestmodels

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.cyvimex.avalon.core.models.labResults.requestModels.PagerData
import com.cyvimex.avalon.core.models.localeSettings.LocalizationInfo
import com.google.gson.annotations.SerializedName as m52

/**
 * Every field is nullable and defaults to null, so an empty instance can be built and filled in
 * later through the vars.
 */
data class ERxActivityRequest(
    @m52("loggedInUser")
    var loggedInUser: LoggedInUser? = null,
    @m52("pagerData")
    var pagerData: PagerData? = null,
    @m52("type")
    var type: Int? = null,
    @m52("localizationSettings")
    var localizationSettings: LocalizationInfo? = null,
)
