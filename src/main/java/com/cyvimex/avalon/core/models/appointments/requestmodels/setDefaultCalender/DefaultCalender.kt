/*
 * Holds a date, a default calendar setting id and provider, resource and location info as a
 * Gson-mapped model whose capitalized JSON keys are bound through the aliased SerializedName
 * annotation.
 */
package com.cyvimex.avalon.core.models.appointments.requestmodels.setDefaultCalender

import com.cyvimex.avalon.core.models.appointments.requestmodels.checkAppointments.CalResourceInfo
import com.cyvimex.avalon.core.models.appointments.responsemodels.LocationInfo
import com.cyvimex.avalon.core.models.appointments.responsemodels.ProviderInfo
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Every property is nullable and defaults to null, so the class has a no-argument constructor and
 * any key missing from the JSON stays null.
 */
data class DefaultCalender(
	@JsonKeyAnnotation("CurrentDate")
	var currentDate: String? = null,
	@JsonKeyAnnotation("DefaultCalendarSettingId")
	var defaultCalendarSettingId: Int? = null,
	@JsonKeyAnnotation("ProviderInfo")
	var providerInfo: ProviderInfo? = null,
	@JsonKeyAnnotation("ResourceInfo")
	var resourceInfo: CalResourceInfo? = null,
	@JsonKeyAnnotation("LocationInfo")
	var locationInfo: LocationInfo? = null
)
