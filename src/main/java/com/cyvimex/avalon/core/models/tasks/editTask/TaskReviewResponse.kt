/*
 * Holds a task review reply; Gson reads the Content array into a list of ContentX.
 */
package com.cyvimex.avalon.core.models.tasks.editTask

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * content is null, not an empty list, when the key is absent.
 */
data class TaskReviewResponse(
    @JsonKeyAnnotation("Content")
    var content: ArrayList<ContentX>? = null,
    @JsonKeyAnnotation("Message")
    var message: String? = null
)
