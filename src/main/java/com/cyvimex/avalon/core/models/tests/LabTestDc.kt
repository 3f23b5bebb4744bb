/*
 * Describes one lab test on an order as a Gson-mapped record holding specimen, collection,
 * instruction, urgency, code and diagnosis data, plus its AOE questions. Every property is a
 * nullable var with a default, so Kotlin emits a no-argument constructor that Gson can use before
 * setting only the keys present in the JSON.
 */
package com.cyvimex.avalon.core.models.tests

import com.cyvimex.avalon.core.models.orders.respnse.aoe.AOEQuestion
import com.cyvimex.avalon.core.models.refillRequests.response.GetPatientDiagnosesResult

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Absent keys keep their defaults, so method starts as an empty string and isSelected as false,
 * but an explicit JSON null still overwrites them. aOEs has no annotation, so Gson matches it by
 * the name aOEs. Since every property takes part in equals and hashCode, toggling isSelected makes
 * two otherwise identical tests unequal.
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
    @JsonKeyAnnotation("CollectionDateTime")
    var collectionDateTime: String? = null,
    @JsonKeyAnnotation("CollectionUnit")
    var collectionUnit: String? = null,
    @JsonKeyAnnotation("CollectionVolume")
    var collectionVolume: Double? = null,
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
    var specimenId: String? = null,
    @JsonKeyAnnotation("SpecimenName")
    var specimenName: String? = null,
    @JsonKeyAnnotation("TestCode")
    var testCode: String? = null,
    @JsonKeyAnnotation("TestId")
    var testId: String? = null,
    @JsonKeyAnnotation("TestName")
    var testName: String? = null,
    @JsonKeyAnnotation("Urgency")
    var urgency: String? = null,
    @JsonKeyAnnotation("Method")
    var method: String? = "",
    @JsonKeyAnnotation("isSelected")
    var isSelected: Boolean? = false,
    @JsonKeyAnnotation("TestDiagnoses")
    var testDiagnoses: ArrayList<GetPatientDiagnosesResult>? = null,
    var aOEs: ArrayList<AOEQuestion>? = null,
    @JsonKeyAnnotation("ProcedureClass")
    var procedureClass: String? = null
)
