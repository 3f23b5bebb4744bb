package com.cyvimex.avalon.core.models.superbill.request

import com.cyvimex.avalon.core.models.localeSettings.LocalizationInfo
import com.cyvimex.avalon.core.models.superbill.GetPatientChargeByIdResult

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Groups the charge, user and locale sections, each sent under its JsonKey name rather than the
 * property name.
 */
data class AddEditSuperBillRequest(
    @JsonKey("patientChargeDataContract")
    var patientChargeDataContract: GetPatientChargeByIdResult? = null,
    @JsonKey("userDataContract")
    var userDataContract: UserDataContract? = null,
    @JsonKey("localizationSettings")
    var localizationSettings: LocalizationInfo? = null
)
