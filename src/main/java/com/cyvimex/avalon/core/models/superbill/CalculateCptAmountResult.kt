/*
 * Holds one fee-calculation result for a CPT line as read from JSON by Gson, where each property
 * maps to a capitalized JSON key through the aliased SerializedName annotation. Keys absent from
 * the payload leave their property at null. Properties typed Any? receive whatever Gson's default
 * object mapping produces for that JSON value.
 */
package com.cyvimex.avalon.core.models.superbill

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Every parameter defaults to null, so Kotlin also emits a no-argument constructor that Gson can
 * use. The annotations target the backing fields because Gson reads fields, not getters. A
 * fractional JSON number such as 12.5 fits cptAmount, a Double, but makes Gson throw if sent to an
 * Int property like fee.
 */
data class CalculateCptAmountResult(
    @field:JsonKeyAnnotation("BaseUnit")
    var baseUnit: Any? = null,
    @field:JsonKeyAnnotation("BillingInstructions")
    var billingInstructions: Any? = null,
    @field:JsonKeyAnnotation("Cpt")
    var cpt: Cpt? = null,
    @field:JsonKeyAnnotation("CptAmount")
    var cptAmount: Double? = null,
    @field:JsonKeyAnnotation("CptDetailId")
    var cptDetailId: Int? = null,
    @field:JsonKeyAnnotation("CustomFee")
    var customFee: Int? = null,
    @field:JsonKeyAnnotation("DXPointer")
    var dXPointer: List<Any?>? = null,
    @field:JsonKeyAnnotation("DxPointerList")
    var dxPointerList: Any? = null,
    @field:JsonKeyAnnotation("EffectiveFrom")
    var effectiveFrom: Any? = null,
    @field:JsonKeyAnnotation("EffectiveTo")
    var effectiveTo: Any? = null,
    @field:JsonKeyAnnotation("Fee")
    var fee: Int? = null,
    @field:JsonKeyAnnotation("FeeScheduleName")
    var feeScheduleName: Any? = null,
    @field:JsonKeyAnnotation("MaxAmountByPlan")
    var maxAmountByPlan: Int? = null,
    @field:JsonKeyAnnotation("ModifierCodeList")
    var modifierCodeList: Any? = null,
    @field:JsonKeyAnnotation("ModifierInfo")
    var modifierInfo: Modifier? = null,
    @field:JsonKeyAnnotation("Order")
    var order: Int? = null,
    @field:JsonKeyAnnotation("PayPercentage")
    var payPercentage: Int? = null,
    @field:JsonKeyAnnotation("ProgramId")
    var programId: Int? = null,
    @field:JsonKeyAnnotation("ProgramList")
    var programList: List<Any?>? = null,
    @field:JsonKeyAnnotation("ProgramName")
    var programName: Any? = null,
    @field:JsonKeyAnnotation("Quantity")
    var quantity: Int? = null,
    @field:JsonKeyAnnotation("RevenueCode")
    var revenueCode: Any? = null,
    @field:JsonKeyAnnotation("Timestamp")
    var timestamp: Any? = null,
    @field:JsonKeyAnnotation("Unit")
    var unit: Int? = null,
    @field:JsonKeyAnnotation("UnitType")
    var unitType: Any? = null,
    @field:JsonKeyAnnotation("Units")
    var units: Int? = null
)
