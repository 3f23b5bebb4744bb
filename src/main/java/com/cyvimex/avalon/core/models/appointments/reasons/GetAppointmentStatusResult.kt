package com.cyvimex.avalon.core.models.appointments.reasons

import com.google.gson.annotations.SerializedName as m52

/**
 * Code and CodingSystem are typed Any?, so any value shape is accepted; every field may be null.
 */
data class GetAppointmentStatusResult(
        @m52("Code")
        var code: Any? = null,
        @m52("CodingSystem")
        var codingSystem: Any? = null,
        @m52("Description")
        var description: String? = null,
        @m52("Id")
        var id: String? = null,
        @m52("IsActive")
        var isActive: Boolean? = null,
        @m52("Type")
        var type: String? = null
)
