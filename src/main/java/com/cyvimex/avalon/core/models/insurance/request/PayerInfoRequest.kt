/*
 * Request body that Gson maps to the JSON keys "payerId" and "loggedInUser". Both fields default
 * to null.
 */
package com.cyvimex.avalon.core.models.insurance.request

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class PayerInfoRequest(
    @JsonKeyAnnotation("payerId") var payerId: String? = null,
    @JsonKeyAnnotation("loggedInUser") var loggedInUser: LoggedInUser? = null
)
