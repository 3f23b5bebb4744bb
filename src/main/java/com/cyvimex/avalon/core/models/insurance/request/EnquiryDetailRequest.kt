package com.cyvimex.avalon.core.models.insurance.request

import com.google.gson.annotations.SerializedName as m52

/**
 * eligibilityData defaults to null, so EnquiryDetailRequest() carries no eligibility fields.
 */
data class EnquiryDetailRequest(
    @m52("eligibilityData")
    var eligibilityData: EligibilityData? = null
)
