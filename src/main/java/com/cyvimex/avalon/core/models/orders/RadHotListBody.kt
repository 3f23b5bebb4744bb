/*
 * Request body that combines the logged-in user with order result parameters, each written under
 * its own Gson key.
 */
package com.cyvimex.avalon.core.models.orders

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class RadHotListBody (
        @JsonKeyAnnotation("loggedInUser") var loggedInUser: LoggedInUser? = null,
        @JsonKeyAnnotation("orderResultParamDc") var orderResultParamDc: OrderResultParamDc? = null
)
