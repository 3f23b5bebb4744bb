/*
 * Wraps the one eligibility result object that Gson reads from the JSON key
 * GetSureScriptEligibilityResponseResult, null if absent.
 */
package com.cyvimex.avalon.core.models.medication

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class SureScriptEigibiityResponse(
    @field:JsonKeyAnnotation("GetSureScriptEligibilityResponseResult")
    var getSureScriptEligibilityResponseResult: GetSureScriptEligibilityResponseResult? = null
)
