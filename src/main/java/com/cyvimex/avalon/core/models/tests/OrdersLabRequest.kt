/*
 * Bundles the logged-in user and an OrdersLabDc into one Gson request body.
 */
package com.cyvimex.avalon.core.models.tests

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Both fields default to null for later filling.
 */
data class OrdersLabRequest(
    @JsonKeyAnnotation("loggedInUser")
    var loggedInUser: LoggedInUser? = null,

    @JsonKeyAnnotation("ordersLabDc")
    var ordersLabDc: OrdersLabDc? = null
)
