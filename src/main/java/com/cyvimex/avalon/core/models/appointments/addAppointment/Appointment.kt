/*
 * Holds one appointment record that Gson maps to and from JSON, binding each property to the exact
 * key in its SerializedName annotation, imported here under the alias JsonKeyAnnotation. Status,
 * visit reason and linked provider data arrive as nested objects rather than flat fields.
 */
package com.cyvimex.avalon.core.models.appointments.addAppointment

import com.cyvimex.avalon.core.models.appointments.responsemodels.LinkedProvider
import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Every property is a nullable var that defaults to null, so a key absent from the JSON leaves its
 * property null and callers must check before use. Keys are case-sensitive and mixed in style
 * (locationId and providerId start lowercase while the rest are capitalized), so changing any key
 * string changes which JSON field is read or written.
 */
data class Appointment(
    @JsonKeyAnnotation("AppointmentStartDate")
    var appointmentStartDate: String?=null,
    @JsonKeyAnnotation("AppointmentId")
    var appointmentId: String?=null,
    @JsonKeyAnnotation("PatientId")
    var patientId: Int?=null,
    @JsonKeyAnnotation("ResourceId")
    var resourceId: Int?=null,
    @JsonKeyAnnotation("AppointmentDateTime")
    var appointmentDateTime: String?=null,
    @JsonKeyAnnotation("AppointmentDuration")
    var appointmentDuration: String?=null,
    @JsonKeyAnnotation("locationId")
    var locationId: Int?=null,
    @JsonKeyAnnotation("CaseId")
    var caseId: String?=null,
    @JsonKeyAnnotation("AppointmentStatusInfo")
    var appointmentStatusInfo: AppointmentStatus?=null,
    @JsonKeyAnnotation("SlotDuration")
    var slotDuration: String?=null,
    @JsonKeyAnnotation("providerId")
    var providerId: Int?=null,
    @JsonKeyAnnotation("VisitReasonInfo")
    var visitReasonInfo: OtherInfoResponse?=null,
    @JsonKeyAnnotation("OldAppointmentId")
    var oldAppointmentId: String?=null,
    @JsonKeyAnnotation("CancelReasonId")
    var cancelReasonId: Int?=null,
    @JsonKeyAnnotation("Comments")
    var comments: String?=null,
    @JsonKeyAnnotation("WaitingPriority")
    var waitingPriority: Int?=null,
    @JsonKeyAnnotation("LinkedProvider")
    var linkedProvider: LinkedProvider?=null
)
