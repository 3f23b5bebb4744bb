package com.cyvimex.avalon.core.models.orders

import com.google.gson.annotations.SerializedName as m52

/**
 * Every property is nullable and defaults to null, so Kotlin also generates a no-argument
 * constructor and any field left unset stays null. The key strings keep their exact mixed casing.
 */
data class GetRadiologyHotResult(
    @m52("CPTCode")
    var cPTCode: String? = null,
    @m52("Category")
    var category: String? = null,
    @m52("DiagnosisId")
    var diagnosisId: String? = null,
    @m52("DietName")
    var dietName: Any? = null,
    @m52("isDeleted")
    var isDeleted: Boolean? = null,
    @m52("MedicationString")
    var medicationString: Any? = null,
    @m52("OrderDetailID")
    var orderDetailID: Int? = null,
    @m52("orderDetailsString")
    var orderDetailsString: Any? = null,
    @m52("OrderId")
    var orderId: Int? = null,
    @m52("OrderInstructions")
    var orderInstructions: Any? = null,
    @m52("OrderName")
    var orderName: String? = null,
    @m52("PatientDiagnosisIDs")
    var patientDiagnosisIDs: Any? = null,
    @m52("PatientInstructions")
    var patientInstructions: Any? = null,
    @m52("ProcedureID")
    var procedureID: Int? = null,
    @m52("SoapText")
    var soapText: Any? = null,
    @m52("UrgencyName")
    var urgencyName: Any? = null
)
