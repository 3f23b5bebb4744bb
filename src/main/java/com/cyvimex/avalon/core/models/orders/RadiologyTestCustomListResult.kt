/*
 * Holds the GetRadiologyOrderCustomListResult JSON array, which Gson reads into a nullable list
 * with no default.
 */
package com.cyvimex.avalon.core.models.orders

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class RadiologyTestCustomListResult(
    @JsonKeyAnnotation("GetRadiologyOrderCustomListResult")
    var getLabTestCustomListResult: ArrayList<GetRadiologyOrderCustomResult>?
)
