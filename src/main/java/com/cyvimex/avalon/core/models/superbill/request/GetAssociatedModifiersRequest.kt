package com.cyvimex.avalon.core.models.superbill.request

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Unlike CalculateCptAmountRequest, the user here is sent under "loggedInUser".
 */
data class GetAssociatedModifiersRequest(
    @JsonKey("planId")
    var planId: String? = null,
    @JsonKey("procedureId")
    var procedureId: String? = null,
    @JsonKey("loggedInUser")
    var loggedInUser: LoggedInUser? = null
)
