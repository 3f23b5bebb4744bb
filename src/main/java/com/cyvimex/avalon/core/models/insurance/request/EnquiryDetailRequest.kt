/*
 * Nests an EligibilityData under the eligibilityData key, null until assigned.
 */
package com.cyvimex.avalon.core.models.insurance.request

import com.google.gson.annotations.SerializedName

data class EnquiryDetailRequest(
    @SerializedName("eligibilityData")
    var eligibilityData: EligibilityData? = null
)
