package com.cyvimex.avalon.core.models.appointments.requestmodels.checkAppointments

import unnamed.JsonKeyAnnotation

/**
 * A null list and an empty list are distinct states; check both.
 */
data class CheckAppointmentExistModel(
    @JsonKeyAnnotation("CheckAppointmentExistResult")
    var checkAppointmentExistResult: List<CheckAppointmentExistResult>? = null
)
