/*
 * Maps a race record from capitalized JSON keys. Every field is nullable and defaults to null, and
 * FormattedName, TimeZone and Title are typed Any? so they take any JSON value.
 */
package com.cyvimex.avalon.core.models.erxactivity.newErxResponseV2

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class RaceInfo
    (@JsonKeyAnnotation("FormattedName")
     var formattedName: Any? = null,
     @JsonKeyAnnotation("Id")
     var id: Int? = null,
     @JsonKeyAnnotation("IsActive")
     var isActive: Boolean? = null,
     @JsonKeyAnnotation("Name")
     var name: String? = null,
     @JsonKeyAnnotation("TimeZone")
     var timeZone: Any? = null,
     @JsonKeyAnnotation("Title")
     var title: Any? = null
)
