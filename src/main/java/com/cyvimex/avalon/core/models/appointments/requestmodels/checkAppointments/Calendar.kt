/*
 * Gson maps the "Id", "IsActive" and "Name" keys onto nullable fields, which stay null when a key
 * is absent.
 */
package com.cyvimex.avalon.core.models.appointments.requestmodels.checkAppointments

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class Calendar(

    @JsonKeyAnnotation("Id")
    var id: Int? = null,

    @JsonKeyAnnotation("IsActive")
    var isActive: Boolean? = null,

    @JsonKeyAnnotation("Name")
    var name: Any? = null
)
