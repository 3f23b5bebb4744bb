/*
 * Wraps the coverage entries that Gson reads from the JSON key GetCoveragesResult.
 */
package com.cyvimex.avalon.core.models.medication.coverage

import java.util.ArrayList
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Both the list and each of its elements may be null.
 */
data class CoverageResponse(
    @JsonKeyAnnotation("GetCoveragesResult")
    var getCoveragesResult: ArrayList<GetCoveragesResult?>?=null
)
