/*
 * Describes one coded duration entry as Gson maps it, and the elements of both duration lists
 * parse into it.
 */
package com.cyvimex.avalon.core.models.appointments.reasons

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * The id arrives as a string rather than a number, and each field stays null when its key is
 * missing.
 */
data class GetAppointmentDurationResult(
    @JsonKeyAnnotation("Code")
    var code: String? = null,
    @JsonKeyAnnotation("CodingSystem")
    var codingSystem: String? = null,
    @JsonKeyAnnotation("Description")
    var description: String? = null,
    @JsonKeyAnnotation("Id")
    var id: String? = null,
    @JsonKeyAnnotation("IsActive")
    var isActive: Boolean? = null,
    @JsonKeyAnnotation("Type")
    var type: String? = null
)
