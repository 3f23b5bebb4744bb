/*
 * Bundles the logged-in user, paging, patient criteria and locale settings for an advanced patient
 * search; every part defaults to null for callers to fill.
 */
package com.cyvimex.avalon.core.models.search

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.cyvimex.avalon.core.models.appointments.requestmodels.Pager
import com.cyvimex.avalon.core.models.localeSettings.LocalizationInfo
import com.google.gson.annotations.SerializedName

data class AdvanceSearchRequest(
    var loggedInUser : LoggedInUser? = null,
    var pager: Pager? = null,
    var patient : Patient ? = null,
    @SerializedName("localizationSettings")
    var localizationSettings: LocalizationInfo? = null
)
