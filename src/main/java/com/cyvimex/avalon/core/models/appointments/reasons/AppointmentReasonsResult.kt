/*
 * Gathers scheduler reasons, durations and statuses from one reply, with Gson reading each part
 * from its own key.
 */
package com.cyvimex.avalon.core.models.appointments.reasons

import java.util.ArrayList
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Any of the three parts may be null independently, so callers must check each one before use.
 */
data class AppointmentReasonsResult(
    @JsonKeyAnnotation("GetSchedulerAppointmentReasonsResult")
    var getSchedulerAppointmentReasonsResult: GetSchedulerAppointmentReasonsResult? = null,
    @JsonKeyAnnotation("GetAppointmentDurationResult")
    var getAppointmentDurationResult: ArrayList<GetAppointmentDurationResult>? = null,
    @JsonKeyAnnotation("GetAppointmentStatusResult")
    var getAppointmentStatusResult: ArrayList<GetAppointmentStatusResult>? = null
)
