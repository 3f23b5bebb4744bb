package com.cyvimex.avalon.core.models.labResults.requestModels

import com.google.gson.annotations.SerializedName as m52

/**
 * orderId is a String but patientId is an Int; both may be null.
 */
data class OrderResultParamDc(
    @field:m52("OrderId")
    var orderId: String? = null,
    @field:m52("PatientId")
    var patientId: Int? = null
)
