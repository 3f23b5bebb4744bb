/*
 * Pairs charge capture and patient IDs, both strings, under the capitalized keys ChargeCaptureId
 * and PatientId.
 */
package com.cyvimex.avalon.core.models.superbill.request

import com.google.gson.annotations.SerializedName

data class PatientChargeDataContract(
    @SerializedName("ChargeCaptureId")
    var chargeCaptureId: String? = null,
    @SerializedName("PatientId")
    var patientId: String? = null
)
