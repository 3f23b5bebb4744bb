/*
 * Request body that pairs the logged-in user with a free-text cancellation reason, both optional
 * and serialized through Gson.
 */
package com.cyvimex.avalon.core.models.appointments.requestmodels

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class AddCancelApptReason(

	@JsonKeyAnnotation("loggedInUser")
	var loggedInUser: LoggedInUser? = null,

	@JsonKeyAnnotation("reason")
	var reason: String? = null
)
