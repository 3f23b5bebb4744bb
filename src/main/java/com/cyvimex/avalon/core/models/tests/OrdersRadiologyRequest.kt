/*
 * Sends an OrdersLabDc with the logged-in user for radiology, under the key inputParamDC.
 */
package com.cyvimex.avalon.core.models.tests

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Both fields default to null.
 */
data class OrdersRadiologyRequest(
    @JsonKeyAnnotation("inputParamDC")
    var inputParamDC: OrdersLabDc? = null,

    @JsonKeyAnnotation("loggedInUser")
    var loggedInUser: LoggedInUser? = null
)
