/*
 * Gson reads one entry of a users list into this class. The aliased SerializedName annotation
 * binds each property to its capitalized JSON key.
 */
package com.cyvimex.avalon.core.models.tasks.usersList

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves its
 * property null.
 */
data class Content(
    @JsonKeyAnnotation("AssociatedRoleName")
    var associatedRoleName: String? = null,
    @JsonKeyAnnotation("DisplayName")
    var displayName: String? = null,
    @JsonKeyAnnotation("Id")
    var id: Int? = null,
    @JsonKeyAnnotation("IsRole")
    var isRole: Boolean? = null,
    @JsonKeyAnnotation("IsSupportUser")
    var isSupportUser: Boolean? = null,
    @JsonKeyAnnotation("LocationId")
    var locationId: Int? = null,
    @JsonKeyAnnotation("Name")
    var name: Name? = null,
    @JsonKeyAnnotation("TotalCount")
    var totalCount: Int? = null
)
