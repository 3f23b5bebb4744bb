/*
 * Top-level reply pairing a Message string with a Content array, each element parsed into Content.
 */
package com.cyvimex.avalon.core.models.tasks.taskAssignedByMe

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class TaskAssignedByMeResponse(
    @SerializedName("Content")
    var content: ArrayList<Content>? = null,
    @SerializedName("Message")
    var message: String? = null
)
