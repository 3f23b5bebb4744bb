/*
 * Maps one payer entry from JSON with Gson, every property nullable and named by the aliased
 * SerializedName annotation.
 */
package com.cyvimex.avalon.core.models.insurance

import com.cyvimex.avalon.core.models.appointments.responsemodels.ProviderInfo
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * PayerAddresses is typed List<Any?>, so Gson builds its elements as generic values such as maps,
 * while PlanInfo reuses the appointments ProviderInfo model.
 */
data class GetPayersResult (
    @JsonKeyAnnotation("IsMedicare") var isMedicare: Boolean?,
    @JsonKeyAnnotation("IsTenantPayer") var isTenantPayer: Boolean?,
    @JsonKeyAnnotation("PayerAddresses") var payerAddresses: List<Any?>?,
    @JsonKeyAnnotation("PayerCategoryId") var payerCategoryId: Int?,
    @JsonKeyAnnotation("PayerCategoryName") var payerCategoryName: String?,
    @JsonKeyAnnotation("PayerCode") var payerCode: String?,
    @JsonKeyAnnotation("PayerId") var payerId: Int?,
    @JsonKeyAnnotation("PayerName") var payerName: String?,
    @JsonKeyAnnotation("PlanInfo") var planInfo: ProviderInfo?
)
