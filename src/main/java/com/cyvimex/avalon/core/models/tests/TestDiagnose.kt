package com.cyvimex.avalon.core.models.tests

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * A diagnosis attached to one test of a saved order ("TestDiagnoses" of an order detail).
 * OrderUtil compares these with equals/hashCode (data class) to find the diagnoses common to all
 * tests; orderDetailID, its own test's id, is declared in the body so that it is left out of them.
 */
data class TestDiagnose(
    @JsonKeyAnnotation("Comments") var comments: String? = null,
    @JsonKeyAnnotation("DiagnosisDate") var diagnosisDate: String? = null,
    @JsonKeyAnnotation("DiagnosisDateUTC") var diagnosisDateUTC: String? = null,
    @JsonKeyAnnotation("ICD10Code") var iCD10Code: String? = null,
    @JsonKeyAnnotation("ICD10DescID") var iCD10DescID: Int? = null,
    @JsonKeyAnnotation("ICD10Description") var iCD10Description: String? = null,
    @JsonKeyAnnotation("PatientDiagnosesId") var patientDiagnosesId: String? = null,
    @JsonKeyAnnotation("PatientDiagnosisID") var patientDiagnosisID: Int? = null
) {
    @JsonKeyAnnotation("OrderDetailID") var orderDetailID: Int? = null
}
