package com.cyvimex.avalon.core.models.menu.patientModel

import com.google.gson.annotations.SerializedName as m52

/**
 * Holds the same GetPatientDetailsByIdResult type that PatientProfile carries.
 */
data class RegisterPatientProfileResult(
    @field:m52("RegisterPatientResult")
    var updatePatientResult: GetPatientDetailsByIdResult? = null
)
