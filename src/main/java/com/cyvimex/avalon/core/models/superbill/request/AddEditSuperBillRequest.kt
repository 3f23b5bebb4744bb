package com.cyvimex.avalon.core.models.superbill.request

import com.cyvimex.avalon.core.models.localeSettings.LocalizationInfo
import com.cyvimex.avalon.core.models.superbill.GetPatientChargeByIdResult

import com.google.gson.annotations.SerializedName

/**
 * Groups the charge, user and locale sections, each sent under its SerializedName name rather than the
 * property name.
 */
data class AddEditSuperBillRequest(
    @SerializedName("patientChargeDataContract")
    var patientChargeDataContract: GetPatientChargeByIdResult? = null,
    @SerializedName("userDataContract")
    var userDataContract: UserDataContract? = null,
    @SerializedName("localizationSettings")
    var localizationSettings: LocalizationInfo? = null
)
