package com.cyvimex.avalon.core.models.tasks.taskAssignedByMe

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as m52

/**
 * Both properties may be null; content is a mutable ArrayList that holders can change in place.
 */
data class TaskAssignedByMeResponse(
    @m52("Content")
    var content: ArrayList<Content>? = null,
    @m52("Message")
    var message: String? = null
)
