/*
 * Holds two optional lab result search filters that Gson writes under the capitalized JSON keys
 * named in the annotations.
 */
package com.cyvimex.avalon.core.models.labResults.requestModels

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class SearchParam(
    @field:JsonKeyAnnotation("LabResultType")
    var labResultType: String? = null,

    @field:JsonKeyAnnotation("OrderType")
    var orderType: String? = null
)
