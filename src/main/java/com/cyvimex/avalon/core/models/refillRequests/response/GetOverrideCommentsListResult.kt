/*
 * Gson model of one override comment entry, every field nullable.
 */
package com.cyvimex.avalon.core.models.refillRequests.response

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * isSelected reads a lowercase JSON key, unlike the others, and starts as false instead of null.
 */
data class GetOverrideCommentsListResult(
    @JsonKeyAnnotation("Id")
    var id: Int? = null,
    @JsonKeyAnnotation("IsActive")
    var isActive: Boolean? = null,
    @JsonKeyAnnotation("Name")
    var name: String? = null,
    @JsonKeyAnnotation("isSelected")
    var isSelected: Boolean? = false,
)
