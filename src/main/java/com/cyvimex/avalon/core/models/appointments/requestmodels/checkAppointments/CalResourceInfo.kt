/*
 * Gson-mapped holder for one resource id, read from the "Id" JSON key.
 */
package com.cyvimex.avalon.core.models.appointments.requestmodels.checkAppointments

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class CalResourceInfo(
    @JsonKeyAnnotation("Id")
    var id: Int? = null
)
