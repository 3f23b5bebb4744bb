/*
 * Search criteria for a pharmacy list, serialized by Gson under PascalCase keys; every field is
 * nullable with a null default, so callers set only the filters they need.
 */
package com.cyvimex.avalon.core.models.pharmacy

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class PharmacyListRequest(

    @JsonKeyAnnotation("PracticePreferredSearchEnabled")
    var practicePreferredSearchEnabled: Boolean? = null,

    @JsonKeyAnnotation("SearchByLocationZipcodeEnabled")
    var searchByLocationZipcodeEnabled: Boolean? = null,

    @JsonKeyAnnotation("ZipCode")
    var zipCode: String? = null,

    @JsonKeyAnnotation("Name")
    var name: String? = null
)
