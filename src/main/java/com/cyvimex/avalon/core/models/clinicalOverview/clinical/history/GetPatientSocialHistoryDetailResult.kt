/*
 * Holds one patient's social-history detail as Gson parses it from JSON. Each category (alcohol,
 * tobacco, sleep, diet and exercise, education, occupation, sexual, tanning) goes to its own
 * nested type, and the rest stays flat as ids, flags, comments and SOAP text. Each property binds
 * to a PascalCase JSON key through the aliased SerializedName annotation, so renaming a Kotlin
 * property leaves parsing unchanged, while editing a key string stops that field from binding.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.history

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Every property is a nullable var, so a key missing from the JSON leaves null and callers must
 * null-check. Gson fills the Any? properties with whatever JSON shape arrives: String, Double,
 * Boolean, LinkedTreeMap or a list. A numeric id sent as 5 therefore reads back as the Double 5.0.
 */
data class GetPatientSocialHistoryDetailResult(
    @JsonKeyAnnotation("AlcoholDC")
    var alcoholDC: AlcoholDC?,
    @JsonKeyAnnotation("ButtonId")
    var buttonId: Any?,
    @JsonKeyAnnotation("CaseId")
    var caseId: Int?,
    @JsonKeyAnnotation("CompId")
    var compId: Int?,
    @JsonKeyAnnotation("CompRecId")
    var compRecId: Int?,
    @JsonKeyAnnotation("CreationDate")
    var creationDate: String?,
    @JsonKeyAnnotation("DietExerciseDC")
    var dietExerciseDC: DietExerciseDC?,
    @JsonKeyAnnotation("DrugComments")
    var drugComments: Any?,
    @JsonKeyAnnotation("DrugList")
    var drugList: List<Any?>?,
    @JsonKeyAnnotation("DrugTypeID")
    var drugTypeID: Any?,
    @JsonKeyAnnotation("DrugTypeName")
    var drugTypeName: Any?,
    @JsonKeyAnnotation("EducationDC")
    var educationDC: EducationDC?,
    @JsonKeyAnnotation("IsDrugDeniesUsage")
    var isDrugDeniesUsage: Boolean?,
    @JsonKeyAnnotation("IsNoTobaccoAlcoholDrug")
    var isNoTobaccoAlcoholDrug: Boolean?,
    @JsonKeyAnnotation("IsNoTobaccoAlcoholDrugAbuse")
    var isNoTobaccoAlcoholDrugAbuse: Boolean?,
    @JsonKeyAnnotation("IsPatientDisable")
    var isPatientDisable: Boolean?,
    @JsonKeyAnnotation("IsUnremarkable")
    var isUnremarkable: Boolean?,
    @JsonKeyAnnotation("OccupationDC")
    var occupationDC: OccupationDC?,
    @JsonKeyAnnotation("OverAllComments")
    var overAllComments: Any?,
    @JsonKeyAnnotation("PatientDisabilityID")
    var patientDisabilityID: Any?,
    @JsonKeyAnnotation("PatientDisabilityName")
    var patientDisabilityName: Any?,
    @JsonKeyAnnotation("PatientId")
    var patientId: Int?,
    @JsonKeyAnnotation("ReportId")
    var reportId: Int?,
    @JsonKeyAnnotation("SelectedTab")
    var selectedTab: Any?,
    @JsonKeyAnnotation("SexualDC")
    var sexualDC: SexualDC?,
    @JsonKeyAnnotation("SleepDC")
    var sleepDC: SleepDC?,
    @JsonKeyAnnotation("SoapText")
    var soapText: String?,
    @JsonKeyAnnotation("TanningDC")
    var tanningDC: TanningDC?,
    @JsonKeyAnnotation("TobaccoDC")
    var tobaccoDC: TobaccoDC?
)
