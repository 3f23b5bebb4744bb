/*
 * Gson maps the "ChangeAppointmentStatusResult" JSON key into one nullable field, which stays null
 * when the key is absent.
 */
package com.cyvimex.avalon.core.models.appointments.addAppointment

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class ChangeAppointmentStatusResult(
    @JsonKeyAnnotation("ChangeAppointmentStatusResult")
    var changeAppointmentStatusResult: AddEditAppointmentResult_? = null
)
