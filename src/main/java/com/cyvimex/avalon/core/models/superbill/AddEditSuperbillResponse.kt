/*
 * Wraps the AddEditPatientChargeResult JSON field, which Gson maps onto a nullable
 * GetPatientChargeByIdResult.
 */
package com.cyvimex.avalon.core.models.superbill

import com.google.gson.annotations.SerializedName

data class AddEditSuperbillResponse(
    @SerializedName("AddEditPatientChargeResult")
    var addEditPatientChargeResult: GetPatientChargeByIdResult? = null,
)
