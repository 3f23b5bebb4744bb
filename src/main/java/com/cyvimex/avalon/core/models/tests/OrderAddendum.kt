package com.cyvimex.avalon.core.models.tests

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * An addendum written on a saved order ("OrderAddendums" of an order header).
 */
data class OrderAddendum(
    @JsonKeyAnnotation("AddendumText") var addendumText: String? = null,
    @JsonKeyAnnotation("CreatedByUserName") var createdByUserName: String? = null,
    @JsonKeyAnnotation("CreatedDate") var createdDate: String? = null,
    @JsonKeyAnnotation("Id") var id: Int? = null
)
