/*
 * Gson model for the laboratory list under the JSON key GetLaboratoryListResult, left null when
 * that key is absent.
 */
package com.cyvimex.avalon.core.models.orders

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class LaboratoryListResult(
    @JsonKeyAnnotation("GetLaboratoryListResult")
    var getLaboratoryListResult: ArrayList<GetLaboratoryResult>? = null
)
