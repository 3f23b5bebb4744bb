/*
 * Request body for an available-slots query, which Gson turns into JSON under camelCase keys. It
 * bundles the start date, end date and current date as strings with resource, provider, location,
 * logged-in user and localization details. Every field defaults to null.
 */
package com.cyvimex.avalon.core.models.patientManagement.availableSlots

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.cyvimex.avalon.core.models.appointments.responsemodels.LocationInfo
import com.cyvimex.avalon.core.models.localeSettings.LocalizationInfo
import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * resourceInfo and providerInfo share the OtherInfoResponse type, so only the field name and key
 * tell them apart.
 */
data class SchedulerAvailableSlotsBody(
    @JsonKeyAnnotation("endDate")
    var endDate: String? = null,
    @JsonKeyAnnotation("startDate")
    var startDate: String? = null,
    @JsonKeyAnnotation("resourceInfo")
    var resourceInfo: OtherInfoResponse? = null,
    @JsonKeyAnnotation("loggedInUser")
    var loggedInUser: LoggedInUser? = null,
    @JsonKeyAnnotation("currentDate")
    var currentDate: String? = null,
    @JsonKeyAnnotation("locationInfo")
    var locationInfo: LocationInfo? = null,
    @JsonKeyAnnotation("providerInfo")
    var providerInfo: OtherInfoResponse? = null,
    @JsonKeyAnnotation("localizationSettings")
    var localizationSettings: LocalizationInfo? = null
)
