/*
 * Holds one family-history detail record as Gson reads it from JSON. Each property is a nullable
 * var, so a key missing from the JSON leaves its property null rather than failing.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.history

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * The aliased SerializedName strings, not the Kotlin names, bind each property to its JSON key, so
 * those strings must match the server's keys exactly as spelled. Properties typed Any? take
 * whatever Gson's default object mapping produces, such as a Double for a number, and so do the
 * elements of diseaseListDc.
 */
data class GetPatientFamilyHistoryDetailResult(
    @JsonKeyAnnotation("ButtonId")
    var buttonId: Any?,
    @JsonKeyAnnotation("CaseId")
    var caseId: Int?,
    @JsonKeyAnnotation("Comments")
    var comments: String?,
    @JsonKeyAnnotation("CompId")
    var compId: Int?,
    @JsonKeyAnnotation("CompRecId")
    var compRecId: Int?,
    @JsonKeyAnnotation("CreationDate")
    var creationDate: String?,
    @JsonKeyAnnotation("CustomListID")
    var customListID: Int?,
    @JsonKeyAnnotation("DiseaseListDc")
    var diseaseListDc: List<Any?>?,
    @JsonKeyAnnotation("FamilyHistoryID")
    var familyHistoryID: Int?,
    @JsonKeyAnnotation("IsUnknown")
    var isUnknown: Boolean?,
    @JsonKeyAnnotation("IsUnremakable")
    var isUnremakable: Boolean?,
    @JsonKeyAnnotation("ListType")
    var listType: Any?,
    @JsonKeyAnnotation("PatientId")
    var patientId: Int?,
    @JsonKeyAnnotation("ReportId")
    var reportId: Int?,
    @JsonKeyAnnotation("SoapText")
    var soapText: String?,
    @JsonKeyAnnotation("UnknownFamilyMembers")
    var unknownFamilyMembers: String?
)
