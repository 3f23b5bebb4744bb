package com.cyvimex.avalon.core.models.appointments.requestmodels

import unnamed.JsonKeyAnnotation

/**
 * Every field defaults to null, so a no-argument instance is allowed.
 */
data class AddCancelApptReason(

	@JsonKeyAnnotation("loggedInUser")
	var loggedInUser: LoggedInUser? = null,

	@JsonKeyAnnotation("reason")
	var reason: String? = null
)
