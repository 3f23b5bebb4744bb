/*
 * Identifies one lab order for the detail request; OrderId is sent as a JSON string, PatientId as
 * a number.
 */
package com.cyvimex.avalon.core.models.labResults.requestModels

import com.google.gson.annotations.SerializedName

data class OrderResultParamDc(
    @field:SerializedName("OrderId")
    var orderId: String? = null,
    @field:SerializedName("PatientId")
    var patientId: Int? = null
)
