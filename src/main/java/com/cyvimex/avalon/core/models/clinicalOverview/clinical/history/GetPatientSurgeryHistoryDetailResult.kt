/*
 * Holds one surgery-history record that Gson fills from JSON, matching each property to the key in
 * its SerializedName annotation, which is imported under the JsonKeyAnnotation alias.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.history

import java.util.ArrayList
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Every property is nullable and mutable, so a key missing from the JSON leaves that property
 * null; buttonId and the surgeryListDc elements are untyped, so they hold whatever shape Gson
 * produces for that JSON value.
 */
data class GetPatientSurgeryHistoryDetailResult(
    @JsonKeyAnnotation("ButtonId")
    var buttonId: Any?,
    @JsonKeyAnnotation("CaseId")
    var caseId: Int?,
    @JsonKeyAnnotation("CompId")
    var compId: Int?,
    @JsonKeyAnnotation("CompRecId")
    var compRecId: Int?,
    @JsonKeyAnnotation("CreateDate")
    var createDate: String?,
    @JsonKeyAnnotation("DDate")
    var dDate: String?,
    @JsonKeyAnnotation("GeneralComments")
    var generalComments: String?,
    @JsonKeyAnnotation("IsUnremarkable")
    var isUnremarkable: Boolean?,
    @JsonKeyAnnotation("PatientId")
    var patientId: Int?,
    @JsonKeyAnnotation("ReportId")
    var reportId: Int?,
    @JsonKeyAnnotation("SoapText")
    var soapText: String?,
    @JsonKeyAnnotation("SurgeryHistoryID")
    var surgeryHistoryID: Int?,
    @JsonKeyAnnotation("SurgeryListDc")
    var surgeryListDc: ArrayList<Any?>?
)
