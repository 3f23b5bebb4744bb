/*
 * Pairs a patient id with an appointment date-time, both kept as raw strings under Gson's keys.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class AppointmentDC(
    @JsonKeyAnnotation("PatientId")
    var patientId: String? = null,
    @JsonKeyAnnotation("AppointmentDateTime")
    var appointmentDateTime: String? = null
)
