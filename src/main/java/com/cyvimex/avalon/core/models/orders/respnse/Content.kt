package com.cyvimex.avalon.core.models.orders.respnse

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * The saved lab order ("Content" of the save/update lab order response).
 */
data class Content(
    @JsonKeyAnnotation("LaboratoryID")
    var laboratoryID: Int? = null,
    @JsonKeyAnnotation("OrderID")
    var orderID: Int? = null,
    @JsonKeyAnnotation("OrderNo")
    var orderNo: String? = null
)
