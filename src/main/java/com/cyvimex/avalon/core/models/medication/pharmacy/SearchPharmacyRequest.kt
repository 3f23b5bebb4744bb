package com.cyvimex.avalon.core.models.medication.pharmacy

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.cyvimex.avalon.core.models.labResults.requestModels.PagerData
import com.google.gson.annotations.SerializedName as m52

/**
 * Each nested object defaults to a fresh instance rather than null, and sureScriptSearch defaults
 * to false.
 */
data class SearchPharmacyRequest(
    @m52("loggedInUser")
    var loggedInUser: LoggedInUser? = LoggedInUser(),
    @m52("pagerData")
    var pagerData: PagerData? = PagerData(),
    @m52("pharmacyInfo")
    var pharmacyInfo: PharmacyInfo? = PharmacyInfo(),
    @m52("sureScriptSearch")
    var sureScriptSearch: Boolean? = false
)
