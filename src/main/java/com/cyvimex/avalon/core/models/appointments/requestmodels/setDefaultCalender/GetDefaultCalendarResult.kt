/*
 * Models the result payload for a default calendar, mapping capitalized JSON keys onto nullable
 * Kotlin properties through Gson's SerializedName under a local alias.
 */
package com.cyvimex.avalon.core.models.appointments.requestmodels.setDefaultCalender

import com.cyvimex.avalon.core.models.appointments.responsemodels.LocationInfo
import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Unlike DefaultCalender, provider and resource info both use OtherInfoResponse, and
 * calendarSettings is an untyped list of Any?, so Gson fills it with generic maps, lists or
 * primitives.
 */
data class GetDefaultCalendarResult(
	@JsonKeyAnnotation("CalendarSettings")
	var calendarSettings: ArrayList<Any?>? = null,
	@JsonKeyAnnotation("CurrentDate")
	var currentDate: String? = null,
	@JsonKeyAnnotation("DefaultCalendarSettingId")
	var defaultCalendarSettingId: Int? = null,
	@JsonKeyAnnotation("LocationInfo")
	var locationInfo: LocationInfo? = null,
	@JsonKeyAnnotation("ProviderInfo")
	var providerInfo: OtherInfoResponse? = null,
	@JsonKeyAnnotation("ResourceInfo")
	var resourceInfo: OtherInfoResponse? = null
)
