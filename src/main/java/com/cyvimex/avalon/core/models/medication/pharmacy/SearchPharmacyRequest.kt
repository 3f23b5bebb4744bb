/*
 * Request body for a pharmacy search, sent through Gson under the annotated keys, that pairs the
 * signed-in user, paging data and pharmacy criteria; nested objects default to new instances and
 * sureScriptSearch defaults to false.
 */
package com.cyvimex.avalon.core.models.medication.pharmacy

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.cyvimex.avalon.core.models.labResults.requestModels.PagerData
import com.google.gson.annotations.SerializedName

data class SearchPharmacyRequest(
    @SerializedName("loggedInUser")
    var loggedInUser: LoggedInUser? = LoggedInUser(),
    @SerializedName("pagerData")
    var pagerData: PagerData? = PagerData(),
    @SerializedName("pharmacyInfo")
    var pharmacyInfo: PharmacyInfo? = PharmacyInfo(),
    @SerializedName("sureScriptSearch")
    var sureScriptSearch: Boolean? = false
)
