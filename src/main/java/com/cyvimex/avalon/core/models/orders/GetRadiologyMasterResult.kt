/*
 * Holds one radiology order record read from JSON by Gson, binding each property to a fixed,
 * case-sensitive key through the aliased SerializedName annotation. Every property is nullable and
 * defaults to null, so a key missing from the payload leaves its property null instead of failing.
 */
package com.cyvimex.avalon.core.models.orders

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Properties typed Any? get whatever Gson builds from the JSON value, such as a String, Double,
 * List or Map, so callers must check the type before use; the keys "isDeleted" and
 * "orderDetailsString" start lowercase, unlike the rest.
 */
data class GetRadiologyMasterResult(
        @JsonKeyAnnotation("CPTCode")
        var cPTCode: String? = null,
        @JsonKeyAnnotation("Category")
        var category: String? = null,
        @JsonKeyAnnotation("DiagnosisId")
        var diagnosisId: String? = null,
        @JsonKeyAnnotation("DietName")
        var dietName: Any? = null,
        @JsonKeyAnnotation("isDeleted")
        var isDeleted: Boolean? = null,
        @JsonKeyAnnotation("MedicationString")
        var medicationString: Any? = null,
        @JsonKeyAnnotation("OrderDetailID")
        var orderDetailID: Int? = null,
        @JsonKeyAnnotation("orderDetailsString")
        var orderDetailsString: Any? = null,
        @JsonKeyAnnotation("OrderId")
        var orderId: Int? = null,
        @JsonKeyAnnotation("OrderInstructions")
        var orderInstructions: Any? = null,
        @JsonKeyAnnotation("OrderName")
        var orderName: String? = null,
        @JsonKeyAnnotation("PatientDiagnosisIDs")
        var patientDiagnosisIDs: Any? = null,
        @JsonKeyAnnotation("PatientInstructions")
        var patientInstructions: Any? = null,
        @JsonKeyAnnotation("ProcedureID")
        var procedureID: Int? = null,
        @JsonKeyAnnotation("SoapText")
        var soapText: Any? = null,
        @JsonKeyAnnotation("UrgencyName")
        var urgencyName: Any? = null
){
        /**
         * Lists all sixteen properties in declaration order, so a property added to the
         * constructor is left out here until it is added by hand.
         */
        override fun toString(): String {
                return "GetRadiologyMasterResult(cPTCode=$cPTCode, category=$category, diagnosisId=$diagnosisId, dietName=$dietName, isDeleted=$isDeleted, medicationString=$medicationString, orderDetailID=$orderDetailID, orderDetailsString=$orderDetailsString, orderId=$orderId, orderInstructions=$orderInstructions, orderName=$orderName, patientDiagnosisIDs=$patientDiagnosisIDs, patientInstructions=$patientInstructions, procedureID=$procedureID, soapText=$soapText, urgencyName=$urgencyName)"
        }
}
