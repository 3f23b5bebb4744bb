/*
 * Carries one patient birth history result from a JSON response, with Gson building the nested
 * AntenatalDC, NatalDC and PrenatalDC objects from their keys. Keys missing from the JSON leave
 * their property null, since no defaults are declared. Typed fields such as the Int IDs keep their
 * kind, while Any? fields like ButtonId and SelectedTab hold whatever JSON value arrives.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.history

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class GetPatientBirthHistoryResult(
    @field:JsonKeyAnnotation("AntenatalDC")
    var antenatalDC: AntenatalDC?,
    @field:JsonKeyAnnotation("BirthId")
    var birthId: Int?,
    @field:JsonKeyAnnotation("ButtonId")
    var buttonId: Any?,
    @field:JsonKeyAnnotation("CaseId")
    var caseId: Int?,
    @field:JsonKeyAnnotation("CompId")
    var compId: Int?,
    @field:JsonKeyAnnotation("CompRecId")
    var compRecId: Int?,
    @field:JsonKeyAnnotation("CreationDate")
    var creationDate: String?,
    @field:JsonKeyAnnotation("IsUnremarkable")
    var isUnremarkable: Boolean?,
    @field:JsonKeyAnnotation("NatalDC")
    var natalDC: NatalDC?,
    @field:JsonKeyAnnotation("OverAllComments")
    var overAllComments: Any?,
    @field:JsonKeyAnnotation("PatientId")
    var patientId: Int?,
    @field:JsonKeyAnnotation("PrenatalDC")
    var prenatalDC: PrenatalDC?,
    @field:JsonKeyAnnotation("ReportId")
    var reportId: Int?,
    @field:JsonKeyAnnotation("SelectedTab")
    var selectedTab: Any?,
    @field:JsonKeyAnnotation("SoapText")
    var soapText: String?
)
