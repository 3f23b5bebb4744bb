/*
 * Gson maps the keys Id, IsActive and Name onto nullable fields; Name is typed Any and keeps
 * whatever JSON value arrives.
 */
package com.cyvimex.avalon.core.models.superbill

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class PlanInfo(
    @field:JsonKeyAnnotation("Id")
    var id: Int? = null,
    @field:JsonKeyAnnotation("IsActive")
    var isActive: Boolean? = null,
    @field:JsonKeyAnnotation("Name")
    var name: Any? = null
)
