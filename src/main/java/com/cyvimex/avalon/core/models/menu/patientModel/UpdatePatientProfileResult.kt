package com.cyvimex.avalon.core.models.menu.patientModel

import com.google.gson.annotations.SerializedName as m52

/**
 * Same shape as RegisterPatientProfileResult; only the m52 key differs.
 */
data class UpdatePatientProfileResult(
    @field:m52("UpdatePatientResult")
    var updatePatientResult: GetPatientDetailsByIdResult? = null
)
