/*
 * Wraps the list found under the "GetLabTestCustomListResult" key; the property has no default
 * value, yet it is null when that key is absent.
 */
package com.cyvimex.avalon.core.models.orders

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class LabTestCustomListResult(
        @JsonKeyAnnotation("GetLabTestCustomListResult")
        var getLabTestCustomListResult: ArrayList<GetLabTestCustomResult>?
){
        override fun toString(): String {
                return "LabTestCustomListResult(getLabTestCustomListResult=$getLabTestCustomListResult)"
        }
}
