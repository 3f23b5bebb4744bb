/*
 * Holds one appointment status record that Gson maps from JSON, binding each property to a
 * capitalized key through SerializedName.
 */
package com.cyvimex.avalon.core.models.appointments.reasons

import com.google.gson.annotations.SerializedName

/**
 * Code and CodingSystem are typed Any?, so Gson builds them from whatever JSON shape arrives, and
 * every field is null when its key is absent.
 */
data class GetAppointmentStatusResult(
        @SerializedName("Code")
        var code: Any? = null,
        @SerializedName("CodingSystem")
        var codingSystem: Any? = null,
        @SerializedName("Description")
        var description: String? = null,
        @SerializedName("Id")
        var id: String? = null,
        @SerializedName("IsActive")
        var isActive: Boolean? = null,
        @SerializedName("Type")
        var type: String? = null
)
