/*
 * Describes one radiology test line of an order as exchanged in JSON through Gson, mapping the
 * JSON keys onto Kotlin properties. Every field is nullable and defaults to null, so a key absent
 * from the JSON leaves its property null.
 */
package com.cyvimex.avalon.core.models.orders

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Key spelling is mixed: isDeleted is lower camel case while the others start with a capital, so
 * each annotation must match the JSON key exactly. PatientDiagnosisIDs is a single string, not a
 * list, and OrderId and OrderDetailID are numbers while DiagnosisId and ProcedureID are strings.
 */
data class RadTestDC(
        @JsonKeyAnnotation("CPTCode") var cPTCode: String? = null,
        @JsonKeyAnnotation("Category") var category: String? = null,
        @JsonKeyAnnotation("DiagnosisId") var diagnosisId: String? = null,
        @JsonKeyAnnotation("DietName") var dietName: String? = null,
        @JsonKeyAnnotation("isDeleted") var isDeleted: Boolean? = null,
        @JsonKeyAnnotation("OrderDetailID") var orderDetailID: Int? = null,
        @JsonKeyAnnotation("OrderId") var orderId: Int? = null,
        @JsonKeyAnnotation("OrderInstructions") var orderInstructions: String? = null,
        @JsonKeyAnnotation("OrderName") var orderName: String? = null,
        @JsonKeyAnnotation("PatientDiagnosisIDs") var patientDiagnosisIDs: String? = null,
        @JsonKeyAnnotation("PatientInstructions") var patientInstructions: String? = null,
        @JsonKeyAnnotation("ProcedureID") var procedureID: String? = null,
        @JsonKeyAnnotation("UrgencyName") var urgencyName: String? = null
)
