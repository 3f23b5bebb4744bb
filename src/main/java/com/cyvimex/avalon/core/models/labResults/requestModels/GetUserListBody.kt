/*
 * Request body that pairs the logged-in user with a providerListStatusFlag string. Both keys are
 * named explicitly for Gson, and both fields default to null.
 */
package com.cyvimex.avalon.core.models.labResults.requestModels

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class GetUserListBody(
        @JsonKeyAnnotation("loggedInUser") var loggedInUser: LoggedInUser? = null,
        @JsonKeyAnnotation("providerListStatusFlag") var providerListStatusFlag: String? = null
)
