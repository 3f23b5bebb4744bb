/*
 * Gson fills the nullable Id, IsActive and Name fields from JSON keys of those names, leaving null
 * for any key that is absent.
 */
package com.cyvimex.avalon.core.models.superbill

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class MspCodeInfo(
    @field:JsonKeyAnnotation("Id")
    var id: Int? = null,
    @field:JsonKeyAnnotation("IsActive")
    var isActive: Boolean? = null,
    @field:JsonKeyAnnotation("Name")
    var name: Any? = null
)
