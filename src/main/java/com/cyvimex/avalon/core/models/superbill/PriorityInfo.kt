/*
 * Gson maps the keys Id, IsActive and Name onto nullable fields, with Name read as a string, and
 * leaves null for absent keys.
 */
package com.cyvimex.avalon.core.models.superbill

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class PriorityInfo(
    @field:JsonKeyAnnotation("Id")
    var id: Int? = null,
    @field:JsonKeyAnnotation("IsActive")
    var isActive: Boolean? = null,
    @field:JsonKeyAnnotation("Name")
    var name: String? = null
)
