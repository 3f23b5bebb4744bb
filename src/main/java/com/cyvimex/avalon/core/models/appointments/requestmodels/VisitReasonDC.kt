/*
 * Visit reason payload whose JSON keys are capitalized, unlike its camelCase properties, and whose
 * duration is sent as a string.
 */
package com.cyvimex.avalon.core.models.appointments.requestmodels

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class VisitReasonDC(

	@JsonKeyAnnotation("ReasonName")
	var reasonName: String? = null,

	@JsonKeyAnnotation("ReasonDuration")
	var reasonDuration: String? = null
)
