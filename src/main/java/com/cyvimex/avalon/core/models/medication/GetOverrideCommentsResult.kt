/*
 * Gson model for one override comment. The title field is typed Any, so Gson stores whatever JSON
 * type arrives.
 */
package com.cyvimex.avalon.core.models.medication

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class GetOverrideCommentsResult(
    @JsonKeyAnnotation("Id")
    var id: Int? = null,
    @JsonKeyAnnotation("IsActive")
    var isActive: Boolean? = null,
    @JsonKeyAnnotation("Name")
    var name: String? = null,
    @JsonKeyAnnotation("Title")
    var title: Any? = null
)
