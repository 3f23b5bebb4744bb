package com.cyvimex.avalon.core.models.insurance.request

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.cyvimex.avalon.core.models.insurance.detail.GetInsurancesDetailedResult
import com.google.gson.annotations.SerializedName as m52

/**
 * Both parts default to null, so an empty request carries neither insurance nor user.
 */
data class AddInsuranceRequest(
    @m52("insurance")
    var insurance: GetInsurancesDetailedResult? = null,
    @m52("loggedInUser")
    var loggedInUser: LoggedInUser? = null
)
