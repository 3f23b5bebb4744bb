/*
 * Unwraps the GetRadiologyLabListResult JSON array into GetRadiologyLabResult items.
 */
package com.cyvimex.avalon.core.models.tests

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Null when the key is absent.
 */
data class RadiologyListResult(
    @JsonKeyAnnotation("GetRadiologyLabListResult")
    var getRadiologyLabListResult: ArrayList<GetRadiologyLabResult>? = null
    )
