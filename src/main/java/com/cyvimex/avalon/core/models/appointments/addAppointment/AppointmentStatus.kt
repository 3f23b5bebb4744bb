package com.cyvimex.avalon.core.models.appointments.addAppointment

import unnamed.JsonKeyAnnotation

/**
 * Keys are Pascal case "Name" and "Id"; both default to null.
 */
data class AppointmentStatus(
    @JsonKeyAnnotation("Name")
    var name: String?=null,
    @JsonKeyAnnotation("Id")
    var id: Int?=null
)
