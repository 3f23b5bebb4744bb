/*
 * Describes one selected lab test in JSON: identifiers, name, category, diagnosis IDs, order
 * detail, collection date, diet, and the isDeleted and bAOERequired flags.
 */
package com.cyvimex.avalon.core.models.tests

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Annotations pin exact wire keys, keeping isDeleted and bAOERequired apart from the PascalCase
 * rest.
 */
data class SelectedLabTest(
    @JsonKeyAnnotation("TestId")
    var testId: String? = null,

    @JsonKeyAnnotation("PatientDiagnosisIDs")
    var patientDiagnosisIDs: String? = null,

    @JsonKeyAnnotation("OrderDetailID")
    var orderDetailID: Int? = null,

    @JsonKeyAnnotation("TestName")
    var testName: String? = null,

    @JsonKeyAnnotation("isDeleted")
    var isDeleted: Boolean? = null,

    @JsonKeyAnnotation("TestCode")
    var testCode: String? = null,

    @JsonKeyAnnotation("Category")
    var category: String? = null,

    @JsonKeyAnnotation("bAOERequired")
    var bAOERequired: Boolean? = null,

    @JsonKeyAnnotation("CollectionDate")
    var collectionDate: String? = null,

    @JsonKeyAnnotation("Diet")
    var diet: String? = null
)
