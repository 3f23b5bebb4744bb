/*
 * Gson-mapped case record with the same nullable "Id", "IsActive" and "Name" fields as Calendar.
 */
package com.cyvimex.avalon.core.models.appointments.requestmodels.checkAppointments

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class Case(

    @JsonKeyAnnotation("Id")
    var id: Int? = null,

    @JsonKeyAnnotation("IsActive")
    var isActive: Boolean? = null,

    @JsonKeyAnnotation("Name")
    var name: Any? = null
)
