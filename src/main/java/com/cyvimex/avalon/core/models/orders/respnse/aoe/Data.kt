/*
 * Gson model holding a nullable list of label/value pairs.
 */
package com.cyvimex.avalon.core.models.orders.respnse.aoe

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class Data(
    @JsonKeyAnnotation("values")
    var values: ArrayList<Value>? = null
)
