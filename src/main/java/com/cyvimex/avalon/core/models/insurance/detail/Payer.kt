/*
 * Holds one insurance payer, read by Gson from PascalCase JSON keys; @Parcelize makes it
 * Parcelable so it can travel in an Intent or Bundle.
 */
package com.cyvimex.avalon.core.models.insurance.detail

import android.os.Parcelable
import com.cyvimex.avalon.core.models.appointments.responsemodels.ProviderInfo
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; Gson can use it,
 * and keys missing from the JSON keep these defaults, while an explicit JSON null still gives
 * null.
 */
@Parcelize
data class Payer(
    @SerializedName("IsMedicare")
    var isMedicare: Boolean? = false,
    @SerializedName("IsTenantPayer")
    var isTenantPayer: Boolean? = false,
    @SerializedName("PayerAddresses")
    var payerAddresses: List<String>? = emptyList(),
    @SerializedName("PayerCategoryId")
    var payerCategoryId: Int? = 0,
    @SerializedName("PayerCategoryName")
    var payerCategoryName: String? = String(),
    @SerializedName("PayerCode")
    var payerCode: String? = String(),
    @SerializedName("PayerId")
    var payerId: Int? = 0,
    @SerializedName("PayerName")
    var payerName: String? = "",
    @SerializedName("PlanInfo")
    var planInfo: ProviderInfo? = ProviderInfo()
) : Parcelable
