/*
 * Gson builds a payer record from JSON, nesting the PlanInfo key as a PlanInfo object; each field
 * defaults to null when its key is missing.
 */
package com.cyvimex.avalon.core.models.superbill

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Fields typed Any, including the PayerAddresses elements, hold whatever generic value Gson
 * produces, such as maps for JSON objects.
 */
data class Payer(
    @field:JsonKeyAnnotation("IsMedicare")
    var isMedicare: Boolean? = null,
    @field:JsonKeyAnnotation("IsTenantPayer")
    var isTenantPayer: Boolean? = null,
    @field:JsonKeyAnnotation("PayerAddresses")
    var payerAddresses: List<Any>? = null,
    @field:JsonKeyAnnotation("PayerCategoryId")
    var payerCategoryId: Int? = null,
    @field:JsonKeyAnnotation("PayerCategoryName")
    var payerCategoryName: Any? = null,
    @field:JsonKeyAnnotation("PayerCode")
    var payerCode: Any? = null,
    @field:JsonKeyAnnotation("PayerId")
    var payerId: Int? = null,
    @field:JsonKeyAnnotation("PayerName")
    var payerName: String? = null,
    @field:JsonKeyAnnotation("PlanInfo")
    var planInfo: PlanInfo? = null
)
