/*
 * Request body that pairs a laboratory ID with the logged-in user, each written by Gson under its
 * camel-case key.
 */
package com.cyvimex.avalon.core.models.orders

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class RadCustomListBody (
        @JsonKeyAnnotation("laboratoryId") var laboratoryId: Int? = null,
        @JsonKeyAnnotation("loggedInUser") var loggedInUser: LoggedInUser? = null
)
