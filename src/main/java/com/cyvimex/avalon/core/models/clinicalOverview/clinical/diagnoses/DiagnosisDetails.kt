/*
 * Holds one diagnosis entry that Gson reads from or writes to JSON. Each property is tied to an
 * exact, case-sensitive JSON key through SerializedName, which is imported under the alias
 * JsonKeyAnnotation.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.diagnoses

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Every property is a nullable var that defaults to null, so a key missing from the JSON leaves
 * its property null, and Kotlin generates a no-argument constructor. Flags such as isPFT and
 * Chronic are strings, not booleans, and only isSelected is typed Boolean. icdCode is Any?, so
 * Gson takes its runtime type from the JSON value: a number becomes a Double and text becomes a
 * String.
 */
data class DiagnosisDetails(
    @JsonKeyAnnotation("ListName")
    var listName: String? = null,
    @JsonKeyAnnotation("IsSelected")
    var isSelected: Boolean? = null,
    @JsonKeyAnnotation("ReasonComments")
    var reasonComments: String? = null,
    @JsonKeyAnnotation("PatientDiagnosesId")
    var patientDiagnosesId: String? = null,
    @JsonKeyAnnotation("DescriptionID10")
    var descriptionID10: String? = null,
    @JsonKeyAnnotation("DiagnosesName10")
    var diagnosesName10: String? = null,
    @JsonKeyAnnotation("DiagnosesName")
    var diagnosesName: String? = null,
    @JsonKeyAnnotation("DiagnosesID10")
    var diagnosesID10: String? = null,
    @JsonKeyAnnotation("isPFT")
    var isPFT: String? = null,
    @JsonKeyAnnotation("SnowMedId")
    var snowMedId: String? = null,
    @JsonKeyAnnotation("ShortName")
    var shortName: String? = null,
    @JsonKeyAnnotation("ICDdesc")
    var iCDdesc: String? = null,
    @JsonKeyAnnotation("SnowMedCT")
    var snowMedCT: String? = null,
    @JsonKeyAnnotation("ListType")
    var listType: String? = null,
    @JsonKeyAnnotation("DescriptionID")
    var descriptionID: String? = null,
    @JsonKeyAnnotation("Reason")
    var reason: String? = null,
    @JsonKeyAnnotation("Chronic")
    var chronic: String? = null,
    @JsonKeyAnnotation("StatusString")
    var statusString: String? = null,
    @JsonKeyAnnotation("isMapped")
    var isMapped: String? = null,
    @JsonKeyAnnotation("ModifyDate")
    var modifyDate: String? = null,
    @JsonKeyAnnotation("ListDescription")
    var listDescription: String? = null,
    @JsonKeyAnnotation("DiagnosesID")
    var diagnosesID: String? = null,
    @JsonKeyAnnotation("ICDCode10")
    var iCDCode10: String? = null,
    @JsonKeyAnnotation("ICDCode")
    var icdCode: Any? = null,
    @JsonKeyAnnotation("Status")
    var status: String? = null,
    @JsonKeyAnnotation("ListId")
    var listId: String? = null
)
