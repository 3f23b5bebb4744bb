package com.cyvimex.avalon.core.models.refillRequests.request

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Both parts default to null and map to their JsonKey names.
 */
data class RefillAcceptBody (
    @JsonKey("refillRequestInfo")
    var refillRequestInfo: RefillRequestInfo?=null,
    @JsonKey("loggedInUser")
    var loggedInUser: LoggedInUser?=null
)
