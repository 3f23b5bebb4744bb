/*
 * Carries an eligibility inquiry's reply as one raw, nullable string.
 */
package com.cyvimex.avalon.core.models.insurance

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class DoEligibilityInquiryResult(
    @JsonKeyAnnotation("Response")
    var response: String?
)
