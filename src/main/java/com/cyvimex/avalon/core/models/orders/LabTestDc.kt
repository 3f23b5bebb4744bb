/*
 * Holds one lab test entry as Gson reads or writes it, with each property tied to its JSON key
 * through the aliased SerializedName annotation. Every property is a nullable var that defaults to
 * null, so a key missing from the JSON leaves that field null instead of failing.
 */
package com.cyvimex.avalon.core.models.orders

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Keys are matched by exact case, so lowercase keys such as bAOERequired and isDeleted must stay
 * as written. CollectionDate and PatientDiagnosisIDs come in as plain strings and are not parsed
 * or split here.
 */
data class LabTestDc(
    @JsonKeyAnnotation("bAOERequired")
    var bAOERequired: Boolean? = null,
    @JsonKeyAnnotation("Category")
    var category: String? = null,
    @JsonKeyAnnotation("CollectedBy")
    var collectedBy: String? = null,
    @JsonKeyAnnotation("CollectionDate")
    var collectionDate: String? = null,
    @JsonKeyAnnotation("CollectionUnit")
    var collectionUnit: String? = null,
    @JsonKeyAnnotation("CollectionVolume")
    var collectionVolume: String? = null,
    @JsonKeyAnnotation("CustomListName")
    var customListName: String? = null,
    @JsonKeyAnnotation("DiagnosisId")
    var diagnosisId: Int? = null,
    @JsonKeyAnnotation("Diet")
    var diet: String? = null,
    @JsonKeyAnnotation("FillerInstructions")
    var fillerInstructions: String? = null,
    @JsonKeyAnnotation("isDeleted")
    var isDeleted: Boolean? = null,
    @JsonKeyAnnotation("OrderDetailID")
    var orderDetailID: Int? = null,
    @JsonKeyAnnotation("PatientDiagnosisIDs")
    var patientDiagnosisIDs: String? = null,
    @JsonKeyAnnotation("PatientInstructions")
    var patientInstructions: String? = null,
    @JsonKeyAnnotation("SpecimenId")
    var specimenId: Int? = null,
    @JsonKeyAnnotation("SpecimenName")
    var specimenName: String? = null,
    @JsonKeyAnnotation("Storage")
    var storage: String? = null,
    @JsonKeyAnnotation("TestCode")
    var testCode: String? = null,
    @JsonKeyAnnotation("TestId")
    var testId: String? = null,
    @JsonKeyAnnotation("TestName")
    var testName: String? = null,
    @JsonKeyAnnotation("Urgency")
    var urgency: String? = null
)
