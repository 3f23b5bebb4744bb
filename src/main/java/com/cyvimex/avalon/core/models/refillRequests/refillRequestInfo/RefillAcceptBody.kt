/*
 * Pairs a RefillRequestInfo with the LoggedInUser in one Gson-serialized body under the keys
 * refillRequestInfo and loggedInUser; either may be null.
 */
package com.cyvimex.avalon.core.models.refillRequests.refillRequestInfo

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class RefillAcceptBody(
    @JsonKeyAnnotation("refillRequestInfo")
    var refillRequestInfo: RefillRequestInfo? = null,

    @JsonKeyAnnotation("loggedInUser")
    var loggedInUser: LoggedInUser? = null
)
