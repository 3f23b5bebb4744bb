/*
 * Wraps one GetPatientBalance under the GetPatientBalanceResult key; it is null when the reply
 * lacks it.
 */
package com.cyvimex.avalon.core.models.appointments.patientBalance

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class GetPatientBalanceResult(
    @JsonKeyAnnotation("GetPatientBalanceResult")
    var getPatientBalanceResult: GetPatientBalance? = null
)
