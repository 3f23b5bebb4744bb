/*
 * Holds the parsed answer to a check for an existing appointment, with Gson mapping each
 * capitalized JSON key in the annotations onto a Kotlin property. Every property is a nullable var
 * defaulting to null, so a key missing from the response leaves its field null instead of failing
 * the parse. Fields typed Any? keep whatever shape Gson builds for that key, so callers must check
 * the runtime type before use.
 */
package com.cyvimex.avalon.core.models.appointments.requestmodels.checkAppointments

import com.cyvimex.avalon.core.models.appointments.responsemodels.LocationInfo
import com.cyvimex.avalon.core.models.appointments.responsemodels.ProviderInfo
import com.cyvimex.avalon.core.models.appointments.responsemodels.ResourceInfoDC
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Nested objects reuse LocationInfo, ProviderInfo and ResourceInfoDC from the response models,
 * plus PatientInfo from this package.
 */
data class CheckAppointmentExistResult(

@JsonKeyAnnotation("AppointmentDuration")
var appointmentDuration: Any? = null,

@JsonKeyAnnotation("AppointmentId")
var appointmentId: Any? = null,

@JsonKeyAnnotation("AppointmentStatus")
var appointmentStatus: Any? = null,

@JsonKeyAnnotation("Availabiltity")
var availabiltity: String? = null,

@JsonKeyAnnotation("BookingRejectReason")
var bookingRejectReason: Any? = null,

@JsonKeyAnnotation("Calendar")
var calendar: Calendar? = null,

@JsonKeyAnnotation("Case")
var case: Case? = null,

@JsonKeyAnnotation("EndDate")
var endDate: String? = null,

@JsonKeyAnnotation("LocationInfo")
var locationInfo: LocationInfo? = null,

@JsonKeyAnnotation("PatientInfo")
var patientInfo: PatientInfo? = null,

@JsonKeyAnnotation("PatternType")
var patternType: Any? = null,

@JsonKeyAnnotation("ProviderInfo")
var providerInfo: ProviderInfo? = null,

@JsonKeyAnnotation("Reason")
var reason: Reason? = null,

@JsonKeyAnnotation("ResourceInfo")
var resourceInfo: ResourceInfoDC? = null,

@JsonKeyAnnotation("SlotDuration")
var slotDuration: Any? = null,

@JsonKeyAnnotation("StartDate")
var startDate: String? = null,

@JsonKeyAnnotation("Type")
var type: Any? = null)
