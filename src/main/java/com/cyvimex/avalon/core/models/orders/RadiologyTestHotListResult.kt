/*
 * Holds the GetRadiologyHotListResult JSON array as a nullable list, null when not supplied.
 */
package com.cyvimex.avalon.core.models.orders

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class RadiologyTestHotListResult(
    @JsonKeyAnnotation("GetRadiologyHotListResult")
    var getLabTestHotListResult: ArrayList<GetRadiologyHotResult>? = null
)
