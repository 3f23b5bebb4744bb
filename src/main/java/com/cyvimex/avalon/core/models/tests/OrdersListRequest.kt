/*
 * Holds the filters of an orders list request, each bound to its JSON key through Gson.
 */
package com.cyvimex.avalon.core.models.tests

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * All fields default to null; iUserIDLocal is a String, unlike the Int IDs.
 */
data class OrdersListRequest(
    @JsonKeyAnnotation("iPatId")
    var iPatId: Int? = null,

    @JsonKeyAnnotation("iPracID")
    var iPracID: Int? = null,

    @JsonKeyAnnotation("vSortBy")
    var vSortBy: String? = null,

    @JsonKeyAnnotation("vSortIn")
    var vSortIn: String? = null,

    @JsonKeyAnnotation("vStatus")
    var vStatus: String? = null,

    @JsonKeyAnnotation("iUserIDLocal")
    var iUserIDLocal: String? = null

)
