package com.cyvimex.avalon.core.models.superbill

import unnamed.JsonKey

/**
 * Wraps the AddEditPatientChargeResult key, reusing GetPatientChargeByIdResult's shape.
 */
data class AddEditSuperbillResponse(
    @JsonKey("AddEditPatientChargeResult")
    var addEditPatientChargeResult: GetPatientChargeByIdResult? = null,
)
