/*
 * Request body that pairs a detailed insurance record with the logged-in user, under the keys
 * insurance and loggedInUser.
 */
package com.cyvimex.avalon.core.models.insurance.request

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.cyvimex.avalon.core.models.insurance.detail.GetInsurancesDetailedResult
import com.google.gson.annotations.SerializedName

/**
 * Both fields start as null, and by default Gson leaves null fields out of its output.
 */
data class AddInsuranceRequest(
    @SerializedName("insurance")
    var insurance: GetInsurancesDetailedResult? = null,
    @SerializedName("loggedInUser")
    var loggedInUser: LoggedInUser? = null
)
