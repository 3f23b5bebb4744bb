/*
 * Describes one task type as Gson reads it from JSON, with each field keyed through the
 * JsonKeyAnnotation alias of SerializedName.
 */
package com.cyvimex.avalon.core.models.tasks.taskTypes

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * LastUpdateDate is kept as a raw String and never parsed into a date, and the user ids and
 * TaskTypeId are nullable Ints.
 */
data class Content(
    @JsonKeyAnnotation("Comments")
    var comments: String? = null,

    @JsonKeyAnnotation("CreatedByUserId")
    var createdByUserId: Int? = null,

    @JsonKeyAnnotation("IsActive")
    var isActive: Boolean? = null,

    @JsonKeyAnnotation("LastUpdateDate")
    var lastUpdateDate: String? = null,

    @JsonKeyAnnotation("ModifiedByUserId")
    var modifiedByUserId: Int? = null,

    @JsonKeyAnnotation("TaskType")
    var taskType: String? = null,

    @JsonKeyAnnotation("TaskTypeId")
    var taskTypeId: Int? = null
)
