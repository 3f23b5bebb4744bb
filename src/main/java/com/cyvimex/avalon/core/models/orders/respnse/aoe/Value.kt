/*
 * Gson model for one label and value string pair, both nullable.
 */
package com.cyvimex.avalon.core.models.orders.respnse.aoe

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class Value(
    @JsonKeyAnnotation("label")
    var label: String? = null,
    @JsonKeyAnnotation("value")
    var value: String? = null
)
