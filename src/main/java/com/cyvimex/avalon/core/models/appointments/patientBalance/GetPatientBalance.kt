/*
 * Holds a patient's id, own balance and plan balance as Gson maps them from PascalCase keys; each
 * stays null when absent.
 */
package com.cyvimex.avalon.core.models.appointments.patientBalance

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class GetPatientBalance(
    @JsonKeyAnnotation("PatientBalance")
    var patientBalance: Double? = null,
    @JsonKeyAnnotation("PatientId")
    var patientId: Int? = null,
    @JsonKeyAnnotation("PlanBalance")
    var planBalance: Double? = null
)
