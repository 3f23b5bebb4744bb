package com.cyvimex.avalon.core.models.insurance.detail

import android.os.Parcelable
import com.cyvimex.avalon.core.models.appointments.responsemodels.ProviderInfo
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as m52

/**
 * Every field defaults to a non-null value (false, 0, empty), so Payer() is usable as is, yet each
 * type still accepts an explicit null.
 */
@Parcelize
data class Payer(
    @m52("IsMedicare")
    var isMedicare: Boolean? = false,
    @m52("IsTenantPayer")
    var isTenantPayer: Boolean? = false,
    @m52("PayerAddresses")
    var payerAddresses: List<String>? = emptyList(),
    @m52("PayerCategoryId")
    var payerCategoryId: Int? = 0,
    @m52("PayerCategoryName")
    var payerCategoryName: String? = String(),
    @m52("PayerCode")
    var payerCode: String? = String(),
    @m52("PayerId")
    var payerId: Int? = 0,
    @m52("PayerName")
    var payerName: String? = "",
    @m52("PlanInfo")
    var planInfo: ProviderInfo? = ProviderInfo()
) : Parcelable
