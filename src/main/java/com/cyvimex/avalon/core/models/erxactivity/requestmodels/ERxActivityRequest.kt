/*
 * Bundles the logged-in user, paging data, a numeric type and localization settings into one
 * Gson-mapped ERx activity request.
 */
package com.cyvimex.avalon.core.models.erxactivity.requestmodels

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.cyvimex.avalon.core.models.labResults.requestModels.PagerData
import com.cyvimex.avalon.core.models.localeSettings.LocalizationInfo
import com.google.gson.annotations.SerializedName

/**
 * Each property is nullable with a null default, so callers set only what a request needs.
 */
data class ERxActivityRequest(
    @SerializedName("loggedInUser")
    var loggedInUser: LoggedInUser? = null,
    @SerializedName("pagerData")
    var pagerData: PagerData? = null,
    @SerializedName("type")
    var type: Int? = null,
    @SerializedName("localizationSettings")
    var localizationSettings: LocalizationInfo? = null,
)
