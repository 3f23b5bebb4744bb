/*
 * Gson model for a location record. Each JSON key maps to a nullable property, so a missing key
 * leaves that property null.
 */
package com.cyvimex.avalon.core.models.refillRequests.response

import com.google.gson.annotations.SerializedName

data class LocationInfo(
    @SerializedName("FormattedName")
    var formattedName: String? = null,
    @SerializedName("Id")
    var id: Int? = null,
    @SerializedName("IsActive")
    var isActive: Boolean? = null,
    @SerializedName("Name")
    var name: String? = null,
    @SerializedName("TimeZone")
    var timeZone: String? = null,
    @SerializedName("Title")
    var title: String? = null
)
