/*
 * Gson target for a remark-post reply. Content is a nullable Boolean, so a missing key reads as
 * null, not false.
 */
package com.cyvimex.avalon.core.models.tasks.editTask

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class PostRemarkResponse(
    @field:JsonKeyAnnotation("Content")
    var content: Boolean? = null,
    @field:JsonKeyAnnotation("Message")
    var message: String? = null
)
