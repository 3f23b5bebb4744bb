/*
 * Gson model for one diagnosis entry: integer id, active flag, and untyped name and title, all
 * nullable.
 */
package com.cyvimex.avalon.core.models.medication

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class DiagnosesInfo(
    @JsonKeyAnnotation("Id") var id: Int? = null,
    @JsonKeyAnnotation("IsActive") var isActive: Boolean? = null,
    @JsonKeyAnnotation("Name") var name: Any? = null,
    @JsonKeyAnnotation("Title") var title: Any? = null
)
