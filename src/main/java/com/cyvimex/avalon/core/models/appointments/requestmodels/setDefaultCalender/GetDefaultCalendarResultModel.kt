package com.cyvimex.avalon.core.models.appointments.requestmodels.setDefaultCalender

import unnamed.JsonKeyAnnotation

/**
 * Wraps the result under a single outer "GetDefaultCalendarResult" key.
 */
data class GetDefaultCalendarResultModel(

	@JsonKeyAnnotation("GetDefaultCalendarResult")
	var getDefaultCalendarResult: GetDefaultCalendarResult? = null
)
