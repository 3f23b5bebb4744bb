/*
 * Gson wrapper for the payer list under "GetPayersResult"; the property has no default.
 */
package com.cyvimex.avalon.core.models.insurance

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class PayerInfoResponse(
    @field:SerializedName("GetPayersResult")
    var getPayersResult: ArrayList<GetPayersResult>?
)
