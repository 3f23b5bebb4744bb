package com.cyvimex.avalon.core.models.insurance

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as m52

/**
 * getPayersResult has no default, so every construction must pass it, even null.
 */
data class PayerInfoResponse(
    @field:m52("GetPayersResult")
    var getPayersResult: ArrayList<GetPayersResult>?
)
