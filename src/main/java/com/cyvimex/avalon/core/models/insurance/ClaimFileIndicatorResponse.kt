/*
 * Wraps the nullable, mutable list of claim file indicators that Gson reads from the
 * GetClaimFileIndicatorListResult key.
 */
package com.cyvimex.avalon.core.models.insurance

import com.cyvimex.avalon.core.models.insurance.detail.ClaimFileIndicator
import java.util.ArrayList
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class ClaimFileIndicatorResponse(
    @JsonKeyAnnotation("GetClaimFileIndicatorListResult")
    var getClaimFileIndicatorListResult: ArrayList<ClaimFileIndicator>?
)
