/*
 * Wraps GetDefaultCalendarResult under its single JSON key, for a response whose payload sits
 * inside that named object.
 */
package com.cyvimex.avalon.core.models.appointments.requestmodels.setDefaultCalender

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class GetDefaultCalendarResultModel(

	@JsonKeyAnnotation("GetDefaultCalendarResult")
	var getDefaultCalendarResult: GetDefaultCalendarResult? = null
)
