/*
 * Holds one radiology order row as Gson reads it from JSON, with each property tied to its exact
 * JSON key through SerializedName.
 */
package com.cyvimex.avalon.core.models.orders

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a null default, so Kotlin also emits a no-argument constructor; Gson can use
 * it, and keys missing from the JSON stay null.
 */
data class GetRadiologyHotResult(
    @SerializedName("CPTCode")
    var cPTCode: String? = null,
    @SerializedName("Category")
    var category: String? = null,
    @SerializedName("DiagnosisId")
    var diagnosisId: String? = null,
    @SerializedName("DietName")
    var dietName: Any? = null,
    @SerializedName("isDeleted")
    var isDeleted: Boolean? = null,
    @SerializedName("MedicationString")
    var medicationString: Any? = null,
    @SerializedName("OrderDetailID")
    var orderDetailID: Int? = null,
    @SerializedName("orderDetailsString")
    var orderDetailsString: Any? = null,
    @SerializedName("OrderId")
    var orderId: Int? = null,
    @SerializedName("OrderInstructions")
    var orderInstructions: Any? = null,
    @SerializedName("OrderName")
    var orderName: String? = null,
    @SerializedName("PatientDiagnosisIDs")
    var patientDiagnosisIDs: Any? = null,
    @SerializedName("PatientInstructions")
    var patientInstructions: Any? = null,
    @SerializedName("ProcedureID")
    var procedureID: Int? = null,
    @SerializedName("SoapText")
    var soapText: Any? = null,
    @SerializedName("UrgencyName")
    var urgencyName: Any? = null
)
