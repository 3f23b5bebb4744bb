/*
 * Wraps the GetLabTestMasterListResult array, and the list stays null when that key is absent.
 */
package com.cyvimex.avalon.core.models.orders

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class LabTestMasterListResult(
    @JsonKeyAnnotation("GetLabTestMasterListResult")
    var getLabTestMasterListResult: ArrayList<GetLabTestMasterResult>? = null
)
