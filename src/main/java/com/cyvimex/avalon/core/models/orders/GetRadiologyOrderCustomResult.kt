/*
 * Pairs a custom list name with its radiology tests, which Gson parses into GetRadiologyHotResult
 * items; either field stays null when its key is absent.
 */
package com.cyvimex.avalon.core.models.orders

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

//for ra hot custom list
data class GetRadiologyOrderCustomResult(
        @JsonKeyAnnotation("CustomListName")
        var customListName: String? = null,
        @JsonKeyAnnotation("RadiologyOrderTestDC")
        var radiologyOrderTestDC: List<GetRadiologyHotResult>? = null
){
        override fun toString(): String {
                return "GetRadiologyOrderCustomResult(customListName=$customListName, radiologyOrderTestDC=$radiologyOrderTestDC)"
        }
}
