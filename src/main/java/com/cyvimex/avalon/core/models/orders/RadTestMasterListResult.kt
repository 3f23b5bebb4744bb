/*
 * Wraps a Gson-parsed radiology master list reply as a nullable list of GetRadiologyMasterResult
 * entries.
 */
package com.cyvimex.avalon.core.models.orders

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class RadTestMasterListResult(
        @JsonKeyAnnotation("GetRadiologyMasterListResult") var getRadiologyMasterListResult: ArrayList<GetRadiologyMasterResult>? = null)
