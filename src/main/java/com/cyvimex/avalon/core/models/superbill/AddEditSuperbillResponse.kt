package com.cyvimex.avalon.core.models.superbill

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Wraps the AddEditPatientChargeResult key, reusing GetPatientChargeByIdResult's shape.
 */
data class AddEditSuperbillResponse(
    @JsonKey("AddEditPatientChargeResult")
    var addEditPatientChargeResult: GetPatientChargeByIdResult? = null,
)
