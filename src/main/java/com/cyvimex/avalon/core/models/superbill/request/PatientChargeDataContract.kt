package com.cyvimex.avalon.core.models.superbill.request

import unnamed.JsonKey

/**
 * Both IDs are Strings here, unlike the Int IDs in SaveAddendumRequest.
 */
data class PatientChargeDataContract(
    @JsonKey("ChargeCaptureId")
    var chargeCaptureId: String? = null,
    @JsonKey("PatientId")
    var patientId: String? = null
)
