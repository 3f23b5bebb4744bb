/*
 * Holds the request body for a CPT program list lookup; Gson writes each property under its
 * camelCase SerializedName key.
 */
package com.cyvimex.avalon.core.models.superbill.request

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.google.gson.annotations.SerializedName

data class GetCPTProgramListRequest(
    @SerializedName("cptCode") var cptCode:String? = null,
    @SerializedName("locationId") var locationId : String? = null,
    @SerializedName("loggedInUser") var loggedInUser : LoggedInUser? = null,
)
