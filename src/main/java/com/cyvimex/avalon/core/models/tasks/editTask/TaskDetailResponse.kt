/*
 * Wraps a task-detail reply, reading the Content object and Message text.
 */
package com.cyvimex.avalon.core.models.tasks.editTask

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Either stays null when its key is absent.
 */
data class TaskDetailResponse(
    @JsonKeyAnnotation("Content")
    var content: Content? = null,
    @JsonKeyAnnotation("Message")
    var message: String? = null
)
