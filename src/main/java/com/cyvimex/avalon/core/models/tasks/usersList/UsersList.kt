/*
 * Top-level users-list response: a nullable list of possibly null Content entries, plus a message.
 */
package com.cyvimex.avalon.core.models.tasks.usersList

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class UsersList(
    @JsonKeyAnnotation("Content")
    var content: List<Content?>? = null,
    @JsonKeyAnnotation("Message")
    var message: String? = null
)
