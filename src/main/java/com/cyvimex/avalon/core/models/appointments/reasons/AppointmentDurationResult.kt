/*
 * Wraps the GetAppointmentDurationResult array in a list that starts as null, unlike the
 * linked-provider list, which starts empty.
 */
package com.cyvimex.avalon.core.models.appointments.reasons

import java.util.ArrayList
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class AppointmentDurationResult(
    @JsonKeyAnnotation("GetAppointmentDurationResult")
    var getAppointmentDurationResult: ArrayList<GetAppointmentDurationResult>? = null
)
