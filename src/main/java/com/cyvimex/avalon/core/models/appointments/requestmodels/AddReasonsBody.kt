/*
 * Request body that nests a VisitReasonDC under the visitReasonDc key next to the logged-in user
 * and a provider id given as a string.
 */
package com.cyvimex.avalon.core.models.appointments.requestmodels

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class AddReasonsBody(

	@JsonKeyAnnotation("loggedInUser")
	var loggedInUser: LoggedInUser? = null,

	@JsonKeyAnnotation("visitReasonDc")
	var visitReasonDc: VisitReasonDC? = null,

	@JsonKeyAnnotation("providerId")
	var providerId: String? = null
)
