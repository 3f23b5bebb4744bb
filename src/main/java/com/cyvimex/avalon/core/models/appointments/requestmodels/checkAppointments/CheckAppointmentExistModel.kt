/*
 * Gson wraps the array under the "CheckAppointmentExistResult" key, and the list stays null when
 * that key is missing.
 */
package com.cyvimex.avalon.core.models.appointments.requestmodels.checkAppointments

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class CheckAppointmentExistModel(
    @JsonKeyAnnotation("CheckAppointmentExistResult")
    var checkAppointmentExistResult: List<CheckAppointmentExistResult>? = null
)
