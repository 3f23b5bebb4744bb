/*
 * Request body carrying a plan id, procedure id and logged-in user, each serialized under a key
 * equal to its property name.
 */
package com.cyvimex.avalon.core.models.superbill.request

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser

import com.google.gson.annotations.SerializedName

data class GetAssociatedModifiersRequest(
    @SerializedName("planId")
    var planId: String? = null,
    @SerializedName("procedureId")
    var procedureId: String? = null,
    @SerializedName("loggedInUser")
    var loggedInUser: LoggedInUser? = null
)
