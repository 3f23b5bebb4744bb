/*
 * Wraps a list of task types with a Message, and both the list and each of its entries may be
 * null.
 */
package com.cyvimex.avalon.core.models.tasks.taskTypes

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class TaskTypesResponse(
    @JsonKeyAnnotation("Content")
    var content: ArrayList<Content?>? = null,

    @JsonKeyAnnotation("Message")
    var message: String? = null
)
