package com.cyvimex.avalon.core.models.superbill

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Single-field wrapper keyed by CalculateCptAmountResult; null until set.
 */
data class CalculateCptAmountResponse(
    @JsonKey("CalculateCptAmountResult")
    var calculateCptAmountResult: CalculateCptAmountResult? = null,
)
