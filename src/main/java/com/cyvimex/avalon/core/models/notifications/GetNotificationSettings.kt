/*
 * Gson-mapped model of three notification toggles as nullable booleans; any key absent from the
 * JSON leaves its field null.
 */
package com.cyvimex.avalon.core.models.notifications

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class GetNotificationSettings (
    @JsonKeyAnnotation("Assignment")
    var assignment: Boolean? = null,

    @JsonKeyAnnotation("Completion")
    var completion: Boolean? = null,

    @JsonKeyAnnotation("Remark")
    var remark: Boolean? = null
)
