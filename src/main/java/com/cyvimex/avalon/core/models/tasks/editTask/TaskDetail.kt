/*
 * Holds a task's fields, written and read by Gson under the capitalized keys in each annotation.
 */
package com.cyvimex.avalon.core.models.tasks.editTask

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Every property defaults to null, so TaskDetail() builds an empty instance; times stay unparsed
 * strings while taskType is an Int.
 */
data class TaskDetail(
    @JsonKeyAnnotation("Description")
    var description: String? = null,
    @JsonKeyAnnotation("EndDateTime")
    var endDateTime: String? = null,
    @JsonKeyAnnotation("FinalRemarks")
    var finalRemarks: String? = null,
    @JsonKeyAnnotation("Priority")
    var priority: String? = null,
    @JsonKeyAnnotation("StartDateTime")
    var startDateTime: String? = null,
    @JsonKeyAnnotation("Status")
    var status: String? = null,
    @JsonKeyAnnotation("TaskType")
    var taskType: Int? = null,
    @JsonKeyAnnotation("Title")
    var title: String? = null
)
