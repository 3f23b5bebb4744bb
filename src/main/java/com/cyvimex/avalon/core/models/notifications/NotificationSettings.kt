/*
 * Same three notification keys as GetNotificationSettings, but held as nullable strings rather
 * than booleans for Gson mapping.
 */
package com.cyvimex.avalon.core.models.notifications

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class NotificationSettings(
    @JsonKeyAnnotation("Assignment")
    var assignment: String? = null,

    @JsonKeyAnnotation("Completion")
    var completion: String? = null,

    @JsonKeyAnnotation("Remark")
    var remark: String? = null
)
