/*
 * Request body that wraps only the logged-in user, serialized through Gson.
 */
package com.cyvimex.avalon.core.models.appointments.requestmodels

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class AppointmentReasonsBody(

	@JsonKeyAnnotation("loggedInUser")
	var loggedInUser: LoggedInUser? = null
)
