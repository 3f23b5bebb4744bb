/*
 * Holds one patient medical history record that Gson parses from JSON. Each property's annotation
 * binds it to a capitalised JSON key, and the disease list, hospitalization info and patient info
 * become their own nested types. Every property is nullable and mutable, so a key missing from the
 * payload leaves its property null.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.history

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class GetPatientMedicalHistoryResult(
    @field:JsonKeyAnnotation(value = "ButtonId")
    var buttonId: Any?,

    @field:JsonKeyAnnotation(value = "CaseId")
    var caseId: Int?,

    @field:JsonKeyAnnotation(value = "CompId")
    var compId: Int?,

    @field:JsonKeyAnnotation(value = "CompRecId")
    var compRecId: Int?,

    @field:JsonKeyAnnotation(value = "ComponentId")
    var componentId: Int?,

    @field:JsonKeyAnnotation(value = "CreationDate")
    var creationDate: String?,

    @field:JsonKeyAnnotation(value = "DDate")
    var dDate: String?,

    @field:JsonKeyAnnotation(value = "DiseaseComment")
    var diseaseComment: String?,

    @field:JsonKeyAnnotation(value = "DiseaseDetail")
    var diseaseDetail: Any?,

    @field:JsonKeyAnnotation(value = "DiseaseInfo")
    var diseaseInfo: ArrayList<DiseaseInfo>?,

    @field:JsonKeyAnnotation(value = "HospitalizationComment")
    var hospitalizationComment: String?,

    @field:JsonKeyAnnotation(value = "HospitalizationInfo")
    var hospitalizationInfo: HospitalizationInfo?,

    @field:JsonKeyAnnotation(value = "IsUnremarkable")
    var isUnremarkable: Boolean?,

    @field:JsonKeyAnnotation(value = "MHID")
    var mHID: Int?,

    @field:JsonKeyAnnotation(value = "PatientId")
    var patientId: Int?,

    @field:JsonKeyAnnotation(value = "PatientInfo")
    var patientInfo: PatientInfo?,

    @field:JsonKeyAnnotation(value = "ReportId")
    var reportId: Int?,

    @field:JsonKeyAnnotation(value = "SoapText")
    var soapText: String?,

    @field:JsonKeyAnnotation(value = "TestComments")
    var testComments: Any?,

    @field:JsonKeyAnnotation(value = "TestDetail")
    var testDetail: Any?,

    @field:JsonKeyAnnotation(value = "TestInfo")
    var testInfo: List<Any?>?
)
