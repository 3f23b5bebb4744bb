/*
 * Wraps the CalculateCptAmountResult JSON field, which Gson maps onto a nullable result object.
 */
package com.cyvimex.avalon.core.models.superbill

import com.google.gson.annotations.SerializedName

data class CalculateCptAmountResponse(
    @SerializedName("CalculateCptAmountResult")
    var calculateCptAmountResult: CalculateCptAmountResult? = null,
)
