/*
 * Wraps the DoEligibilityInquiryResult JSON key for Gson; the property stays null when the key is
 * missing.
 */
package com.cyvimex.avalon.core.models.insurance

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class doEligibilityResponse(
    @field:JsonKeyAnnotation("DoEligibilityInquiryResult")
    var doEligibilityInquiryResult: DoEligibilityInquiryResult?
)
