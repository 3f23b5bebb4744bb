/*
 * Holds task counts per category parsed from JSON, with Gson's SerializedName, imported as
 * JsonKeyAnnotation, binding each field to a capitalized key.
 */
package com.cyvimex.avalon.core.models.tasks.taskCountResponse

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Counts are nullable Ints defaulting to null, so a missing key reads as null, not zero.
 */
data class Content(
    @JsonKeyAnnotation("All")
    var all: Int? = null,

    @JsonKeyAnnotation("Completed")
    var completed: Int? = null,

    @JsonKeyAnnotation("HighPriority")
    var highPriority: Int? = null,

    @JsonKeyAnnotation("InProgress")
    var inProgress: Int? = null,

    @JsonKeyAnnotation("NotStarted")
    var notStarted: Int? = null,

    @JsonKeyAnnotation("Other")
    var other: Int? = null,

    @JsonKeyAnnotation("Scheduled")
    var scheduled: Int? = null,

    @JsonKeyAnnotation("Today")
    var today: Int? = null
)
