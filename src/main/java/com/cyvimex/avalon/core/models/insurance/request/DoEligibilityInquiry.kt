package com.cyvimex.avalon.core.models.insurance.request

import com.cyvimex.avalon.core.models.insurance.GetEnquiryDetailResult
import com.google.gson.annotations.SerializedName as m52

/**
 * Shares the eligibilityData key with EnquiryDetailRequest but carries a GetEnquiryDetailResult.
 */
data class DoEligibilityInquiry(
    @m52("eligibilityData")
    var eligibilityData: GetEnquiryDetailResult? = null
)
