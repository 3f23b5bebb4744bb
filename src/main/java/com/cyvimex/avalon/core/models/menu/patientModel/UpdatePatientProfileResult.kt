package com.cyvimex.avalon.core.models.menu.patientModel

import com.google.gson.annotations.SerializedName

/**
 * Same shape as RegisterPatientProfileResult; only the SerializedName key differs.
 */
data class UpdatePatientProfileResult(
    @field:SerializedName("UpdatePatientResult")
    var updatePatientResult: GetPatientDetailsByIdResult? = null
)
