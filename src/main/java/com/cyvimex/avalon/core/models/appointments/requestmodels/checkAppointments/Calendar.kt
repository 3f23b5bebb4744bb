package com.cyvimex.avalon.core.models.appointments.requestmodels.checkAppointments

import unnamed.JsonKeyAnnotation

/**
 * Name is typed Any?, so callers must check its runtime type before use.
 */
data class Calendar(

    @JsonKeyAnnotation("Id")
    var id: Int? = null,

    @JsonKeyAnnotation("IsActive")
    var isActive: Boolean? = null,

    @JsonKeyAnnotation("Name")
    var name: Any? = null
)
