package com.cyvimex.avalon.core.models.appointments.requestmodels

import unnamed.JsonKeyAnnotation

/**
 * Keys are capitalized, unlike the sibling models, and reasonDuration is text, not a number.
 */
data class VisitReasonDC(

	@JsonKeyAnnotation("ReasonName")
	var reasonName: String? = null,

	@JsonKeyAnnotation("ReasonDuration")
	var reasonDuration: String? = null
)
