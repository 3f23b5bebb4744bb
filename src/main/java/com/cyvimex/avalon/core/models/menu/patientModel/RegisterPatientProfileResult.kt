/*
 * The RegisterPatientResult key fills updatePatientResult with the same patient-details type that
 * PatientProfile wraps.
 */
package com.cyvimex.avalon.core.models.menu.patientModel

import com.google.gson.annotations.SerializedName

data class RegisterPatientProfileResult(
    @field:SerializedName("RegisterPatientResult")
    var updatePatientResult: GetPatientDetailsByIdResult? = null
)
