/*
 * Holds one order test record for Gson, which reads and writes each property under the JSON key
 * named in its aliased SerializedName annotation.
 */
package com.cyvimex.avalon.core.models.tests

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * All properties are nullable, so a key missing from the JSON leaves null; keys match
 * case-sensitively, so "isDeleted" differs from the capitalised ones.
 */
data class OrderTestDC(

    @JsonKeyAnnotation("CPTCode")
    var cPTCode: String?,
    @JsonKeyAnnotation("Category")
    var category: String?,
    @JsonKeyAnnotation("DiagnosisId")
    var diagnosisId: String?,
    @JsonKeyAnnotation("DietName")
    var dietName: String?,
    @JsonKeyAnnotation("isDeleted")
    var isDeleted: Boolean?,
    @JsonKeyAnnotation("OrderDetailID")
    var orderDetailID: Int?,
    @JsonKeyAnnotation("OrderId")
    var orderId: Int?,
    @JsonKeyAnnotation("OrderName")
    var orderName: String?,
    @JsonKeyAnnotation("PatientDiagnosisIDs")
    var patientDiagnosisIDs: String?,
    @JsonKeyAnnotation("ProcedureID")
    var procedureID: Int?
)
