/*
 * Request body that Gson maps to the JSON keys "planId" and "loggedInUser". Both fields are
 * mutable and start as null.
 */
package com.cyvimex.avalon.core.models.insurance.request

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class PlanInfoRequest(
    @JsonKeyAnnotation("planId") var planId: String? = null,
    @JsonKeyAnnotation("loggedInUser") var loggedInUser: LoggedInUser? = null
)
