package com.cyvimex.avalon.core.models.superbill.request

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every field defaults to null, so GetCPTProgramListRequest() builds with no arguments.
 */
data class GetCPTProgramListRequest(
    @JsonKey("cptCode") var cptCode:String? = null,
    @JsonKey("locationId") var locationId : String? = null,
    @JsonKey("loggedInUser") var loggedInUser : LoggedInUser? = null,
)
