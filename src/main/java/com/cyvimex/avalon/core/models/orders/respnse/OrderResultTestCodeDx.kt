/*
 * Models one diagnosis linked to a test code in an order result, using the capitalised JSON keys
 * named in each SerializedName.
 */
package com.cyvimex.avalon.core.models.orders.respnse

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Component and DiagnosisCode are typed Any, so Gson stores whatever JSON value arrives. Every
 * field is nullable and defaults to null.
 */
data class OrderResultTestCodeDx(
    @JsonKeyAnnotation("Component")
    var component: Any? = null,
    @JsonKeyAnnotation("ComponentDiagnosisId")
    var componentDiagnosisId: Int? = null,
    @JsonKeyAnnotation("DiagnosisCode")
    var diagnosisCode: Any? = null,
    @JsonKeyAnnotation("DiagnosisName")
    var diagnosisName: String? = null,
    @JsonKeyAnnotation("OrderResultDetailId")
    var orderResultDetailId: Int? = null,
    @JsonKeyAnnotation("PatientDiagnosisId")
    var patientDiagnosisId: Int? = null,
    @JsonKeyAnnotation("SequenceNo")
    var sequenceNo: Int? = null,
    @JsonKeyAnnotation("UserId")
    var userId: Int? = null
)
