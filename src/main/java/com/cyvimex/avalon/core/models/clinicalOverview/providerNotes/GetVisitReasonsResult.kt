/*
 * Maps one visit reason from JSON keys such as "ReasonId" onto nullable properties that default to
 * null.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.providerNotes

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * buttonId is Any? so it keeps whatever JSON type arrives, while reasonId and reasonDuration are
 * read as strings, not numbers.
 */
data class GetVisitReasonsResult(
    @field:JsonKeyAnnotation("ButtonId")
    var buttonId: Any? = null,
    @field:JsonKeyAnnotation("CaseId")
    var caseId: Int? = null,
    @field:JsonKeyAnnotation("CompId")
    var compId: Int? = null,
    @field:JsonKeyAnnotation("CompRecId")
    var compRecId: Int? = null,
    @field:JsonKeyAnnotation("PatientId")
    var patientId: Int? = null,
    @field:JsonKeyAnnotation("ReasonDuration")
    var reasonDuration: String? = null,
    @field:JsonKeyAnnotation("ReasonId")
    var reasonId: String? = null,
    @field:JsonKeyAnnotation("ReasonName")
    var reasonName: String? = null,
    @field:JsonKeyAnnotation("ReportId")
    var reportId: Int? = null,
)
