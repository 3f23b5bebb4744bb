/*
 * Wraps the count Content together with a Message string, and both default to null when their key
 * is missing.
 */
package com.cyvimex.avalon.core.models.tasks.taskCountResponse

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class TaskCountResponse(
    @JsonKeyAnnotation("Content")
    var content: Content? = null,

    @JsonKeyAnnotation("Message")
    var message: String? = null
)
