/*
 * Request body for fetching a patient's appointments, combining patient id, user, paging and
 * localization settings with an optional numeric appointment type.
 */
package com.cyvimex.avalon.core.models.appointments.requestmodels

import com.cyvimex.avalon.core.models.labResults.requestModels.PagerData
import com.cyvimex.avalon.core.models.localeSettings.LocalizationInfo

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * The property pagerData is written as the JSON key pager, so a rename of the property leaves the
 * wire format unchanged.
 */
data class AllAppointmentsRequest(

	@JsonKeyAnnotation("patientId")
	var patientId: String? = null,

	@JsonKeyAnnotation("loggedInUser")
	var loggedInUser: LoggedInUser? = null,

	@JsonKeyAnnotation("pager")
	var pagerData: PagerData? = null,

	@JsonKeyAnnotation("localizationSettings")
	var localizationSettings: LocalizationInfo? = null,

	@JsonKeyAnnotation("appointmentType")
	var appointmentType: Int? = null

)
