package com.cyvimex.avalon.core.models.appointments.requestmodels.checkAppointments

import unnamed.JsonKeyAnnotation

/**
 * Id defaults to null, so callers must handle an absent id.
 */
data class CalResourceInfo(
    @JsonKeyAnnotation("Id")
    var id: Int? = null
)
