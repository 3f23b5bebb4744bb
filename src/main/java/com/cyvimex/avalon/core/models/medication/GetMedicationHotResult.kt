/*
 * Holds one medication record as Gson decodes it from JSON, with each property bound to a JSON key
 * through SerializedName, imported under the alias JsonKeyAnnotation. Nested objects under
 * DiagnosesInfo and SigInfo decode into their own model types. Properties typed Any? take whatever
 * Gson builds for the raw value, such as a String, a Double or a map. Every property is a mutable
 * var with a default, so the class has a no-argument constructor and fields missing from the JSON
 * keep their defaults.
 */
package com.cyvimex.avalon.core.models.medication

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Key casing follows the JSON, not the property names: "days" and "refill" are lowercase while the
 * rest are PascalCase, so a property can be renamed without affecting decoding, but editing an
 * annotation string breaks it. The last two properties carry no annotation, so Gson maps them
 * under their Kotlin names. isExpanded is a constructor property, so it takes part in equals,
 * hashCode and copy, and two records that differ only in that flag compare unequal.
 */
data class GetMedicationHotResult(
    @JsonKeyAnnotation("Action")
    var action: Any? = null,
    @JsonKeyAnnotation("Category")
    var category: Int? = null,
    @JsonKeyAnnotation("ControlledSubstanceCode")
    var controlledSubstanceCode: String? = null,
    @JsonKeyAnnotation("DDID")
    var dDID: Int? = null,
    @JsonKeyAnnotation("days")
    var days: Int? = null,
    @JsonKeyAnnotation("DiagnosesIDsInfo")
    var diagnosesIDsInfo: Any? = null,
    @JsonKeyAnnotation("DiagnosesInfo")
    var diagnosesInfo: DiagnosesInfo? = null,
    @JsonKeyAnnotation("DiagnosesNamesCodeInfo")
    var diagnosesNamesCodeInfo: Any? = null,
    @JsonKeyAnnotation("ExpiryDate")
    var expiryDate: String? = null,
    @JsonKeyAnnotation("GenericName")
    var genericName: String? = null,
    @JsonKeyAnnotation("Id")
    var id: Int? = null,
    @JsonKeyAnnotation("IsChronic")
    var isChronic: Boolean? = null,
    @JsonKeyAnnotation("IsCoded")
    var isCoded: Boolean? = null,
    @JsonKeyAnnotation("IsControlledSubstance")
    var isControlledSubstance: Boolean? = null,
    @JsonKeyAnnotation("IsCustom")
    var isCustom: Boolean? = null,
    @JsonKeyAnnotation("IsDAW")
    var isDAW: Boolean? = null,
    @JsonKeyAnnotation("IsSampleDispensed")
    var isSampleDispensed: Boolean? = null,
    @JsonKeyAnnotation("IsSelected")
    var isSelected: Boolean? = null,
    @JsonKeyAnnotation("ListDescription")
    var listDescription: Any? = null,
    @JsonKeyAnnotation("ListId")
    var listId: Int? = null,
    @JsonKeyAnnotation("ListName")
    var listName: Any? = null,
    @JsonKeyAnnotation("ListType")
    var listType: Any? = null,
    @JsonKeyAnnotation("LotNumber")
    var lotNumber: Any? = null,
    @JsonKeyAnnotation("MDD")
    var mDD: Any? = null,
    @JsonKeyAnnotation("MedicationFor")
    var medicationFor: Any? = null,
    @JsonKeyAnnotation("Name")
    var name: String? = null,
    @JsonKeyAnnotation("Ndc")
    var ndc: String? = null,
    @JsonKeyAnnotation("PBMMemberID")
    var pBMMemberID: Any? = null,
    @JsonKeyAnnotation("PatientDiagnosesIDsInfo")
    var patientDiagnosesIDsInfo: Any? = null,
    @JsonKeyAnnotation("PatientEducation")
    var patientEducation: Any? = null,
    @JsonKeyAnnotation("PatientInstructions")
    var patientInstructions: String? = null,
    @JsonKeyAnnotation("PatientMedicationId")
    var patientMedicationId: Int? = null,
    @JsonKeyAnnotation("PharmacyInstructions")
    var pharmacyInstructions: Any? = null,
    @JsonKeyAnnotation("PrescriptionId")
    var prescriptionId: Int? = null,
    @JsonKeyAnnotation("refill")
    var refill: Int? = null,
    @JsonKeyAnnotation("ResponseId")
    var responseId: Int? = null,
    @JsonKeyAnnotation("SigInfo")
    var sigInfo: GetRecommendedSigResult? = null,
    @JsonKeyAnnotation("StartDate")
    var startDate: String? = null,
    @JsonKeyAnnotation("StartDateString")
    var startDateString: String? = null,
    @JsonKeyAnnotation("Status")
    var status: Any? = null,
    @JsonKeyAnnotation("Strength")
    var strength: Any? = null,
    var getRecommendedSigListResult: ArrayList<GetRecommendedSigResult>? = null,
    var isExpanded : Boolean = false

)
