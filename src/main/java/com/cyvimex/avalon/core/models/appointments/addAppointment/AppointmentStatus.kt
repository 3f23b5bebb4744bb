/*
 * Maps a status object's Name and Id JSON keys to nullable fields that stay null when a key is
 * absent.
 */
package com.cyvimex.avalon.core.models.appointments.addAppointment

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class AppointmentStatus(
    @JsonKeyAnnotation("Name")
    var name: String?=null,
    @JsonKeyAnnotation("Id")
    var id: Int?=null
)
