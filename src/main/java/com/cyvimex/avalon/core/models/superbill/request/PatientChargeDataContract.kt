package com.cyvimex.avalon.core.models.superbill.request

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Both IDs are Strings here, unlike the Int IDs in SaveAddendumRequest.
 */
data class PatientChargeDataContract(
    @JsonKey("ChargeCaptureId")
    var chargeCaptureId: String? = null,
    @JsonKey("PatientId")
    var patientId: String? = null
)
