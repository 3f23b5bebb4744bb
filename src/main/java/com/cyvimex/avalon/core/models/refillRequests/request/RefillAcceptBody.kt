package com.cyvimex.avalon.core.models.refillRequests.request

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.google.gson.annotations.SerializedName

/**
 * Both parts default to null and map to their SerializedName names.
 */
data class RefillAcceptBody (
    @SerializedName("refillRequestInfo")
    var refillRequestInfo: RefillRequestInfo?=null,
    @SerializedName("loggedInUser")
    var loggedInUser: LoggedInUser?=null
)
