/*
 * Maps a create-task reply, read by Gson, to two nullable strings, Content and Message.
 */
package com.cyvimex.avalon.core.models.tasks.createTask

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class CreateTaskResponse (
    @JsonKeyAnnotation("Content")
    var content: String? = null,
    @JsonKeyAnnotation("Message")
    var message: String? = null
)
