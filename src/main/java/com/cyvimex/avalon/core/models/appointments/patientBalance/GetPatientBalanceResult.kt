package com.cyvimex.avalon.core.models.appointments.patientBalance

import unnamed.JsonKeyAnnotation

/**
 * Null by default, so callers must check it before reading any balance field.
 */
data class GetPatientBalanceResult(
    @JsonKeyAnnotation("GetPatientBalanceResult")
    var getPatientBalanceResult: GetPatientBalance? = null
)
