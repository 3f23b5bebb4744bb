/*
 * Has the same fields and JSON keys as RelationInfo; Name is typed Any, so Gson accepts any JSON
 * value there.
 */
package com.cyvimex.avalon.core.models.superbill

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class RelationShipInfo(
    @JsonKeyAnnotation("Id")
    var id: Int? = null,
    @JsonKeyAnnotation("IsActive")
    var isActive: Boolean? = null,
    @JsonKeyAnnotation("Name")
    var name: Any? = null
)
