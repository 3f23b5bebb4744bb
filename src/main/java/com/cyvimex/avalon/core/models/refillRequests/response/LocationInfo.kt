package com.cyvimex.avalon.core.models.refillRequests.response

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every field is nullable and defaults to null, and the JSON keys are capitalised, unlike the
 * property names.
 */
data class LocationInfo(
    @JsonKey("FormattedName")
    var formattedName: String? = null,
    @JsonKey("Id")
    var id: Int? = null,
    @JsonKey("IsActive")
    var isActive: Boolean? = null,
    @JsonKey("Name")
    var name: String? = null,
    @JsonKey("TimeZone")
    var timeZone: String? = null,
    @JsonKey("Title")
    var title: String? = null
)
