/*
 * Sends a GetEnquiryDetailResult under the eligibilityData key, and it stays null until set.
 */
package com.cyvimex.avalon.core.models.insurance.request

import com.cyvimex.avalon.core.models.insurance.GetEnquiryDetailResult
import com.google.gson.annotations.SerializedName

data class DoEligibilityInquiry(
    @SerializedName("eligibilityData")
    var eligibilityData: GetEnquiryDetailResult? = null
)
