/*
 * Binds one JSON object to a mutable Kotlin data class through Gson, whose SerializedName
 * annotation is imported under the alias JsonKeyAnnotation so that each property reads the exact,
 * case-sensitive key written beside it. The nested objects under DiagnosesInfo and SigInfo are
 * parsed into OtherInfoResponse and SigInfo, while each property typed Any? takes whatever shape
 * the JSON holds. Every field is a var, so callers can change a parsed instance in place, and the
 * data class's equals, hashCode and copy cover all of these fields.
 */
package com.cyvimex.avalon.core.models.erxactivity.newErxResponseV2

import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, which
 * Gson uses before it sets fields. A key missing from the JSON therefore keeps its default, such
 * as 0 for refill or an empty string for StartDate, whereas a key sent as null sets the property
 * to null. Keys match case exactly, so days and refill are read only from lowercase keys. Under
 * Gson's default handling, an Any? property holding a JSON number becomes a Double, an object
 * becomes a map and an array becomes a list, so callers must check the runtime type before
 * casting.
 */
data class ReceivedMedicationInfo(
    @JsonKeyAnnotation("Action")
    var action: Any? = Any(),
    @JsonKeyAnnotation("Category")
    var category: Int? = 0,
    @JsonKeyAnnotation("ControlledSubstanceCode")
    var controlledSubstanceCode: String? = "",
    @JsonKeyAnnotation("DDID")
    var dDID: Int? = 0,
    @JsonKeyAnnotation("days")
    var days: Int? = 0,
    @JsonKeyAnnotation("DiagnosesIDsInfo")
    var diagnosesIDsInfo: Any? = Any(),
    @JsonKeyAnnotation("DiagnosesInfo")
    var diagnosesInfo: OtherInfoResponse? = OtherInfoResponse(),
    @JsonKeyAnnotation("DiagnosesNamesCodeInfo")
    var diagnosesNamesCodeInfo: Any? = Any(),
    @JsonKeyAnnotation("ExpiryDate")
    var expiryDate: String? = "",
    @JsonKeyAnnotation("FormattedStartDate")
    var formattedStartDate: Any? = Any(),
    @JsonKeyAnnotation("FormattedStartTime")
    var formattedStartTime: Any? = Any(),
    @JsonKeyAnnotation("GenericName")
    var genericName: Any? = Any(),
    @JsonKeyAnnotation("Id")
    var id: Int? = 0,
    @JsonKeyAnnotation("IsChronic")
    var isChronic: Boolean? = false,
    @JsonKeyAnnotation("IsCoded")
    var isCoded: Boolean? = false,
    @JsonKeyAnnotation("IsControlledSubstance")
    var isControlledSubstance: Boolean? = false,
    @JsonKeyAnnotation("IsCustom")
    var isCustom: Boolean? = false,
    @JsonKeyAnnotation("IsDAW")
    var isDAW: Boolean? = false,
    @JsonKeyAnnotation("IsSampleDispensed")
    var isSampleDispensed: Boolean? = false,
    @JsonKeyAnnotation("IsSelected")
    var isSelected: Boolean? = false,
    @JsonKeyAnnotation("ListDescription")
    var listDescription: Any? = Any(),
    @JsonKeyAnnotation("ListId")
    var listId: Int? = 0,
    @JsonKeyAnnotation("ListName")
    var listName: Any? = Any(),
    @JsonKeyAnnotation("ListType")
    var listType: Any? = Any(),
    @JsonKeyAnnotation("LotNumber")
    var lotNumber: Any? = Any(),
    @JsonKeyAnnotation("MDD")
    var mDD: Any? = Any(),
    @JsonKeyAnnotation("MedicationFor")
    var medicationFor: Any? = Any(),
    @JsonKeyAnnotation("Name")
    var name: Any? = Any(),
    @JsonKeyAnnotation("Ndc")
    var ndc: Any? = Any(),
    @JsonKeyAnnotation("PBMMemberID")
    var pBMMemberID: Any? = Any(),
    @JsonKeyAnnotation("PatientDiagnosesIDsInfo")
    var patientDiagnosesIDsInfo: Any? = Any(),
    @JsonKeyAnnotation("PatientEducation")
    var patientEducation: Any? = Any(),
    @JsonKeyAnnotation("PatientInstructions")
    var patientInstructions: Any? = Any(),
    @JsonKeyAnnotation("PatientMedicationId")
    var patientMedicationId: Int? = 0,
    @JsonKeyAnnotation("PharmacyInstructions")
    var pharmacyInstructions: Any? = Any(),
    @JsonKeyAnnotation("PrescriptionId")
    var prescriptionId: Int? = 0,
    @JsonKeyAnnotation("refill")
    var refill: Int? = 0,
    @JsonKeyAnnotation("ResponseId")
    var responseId: Int? = 0,
    @JsonKeyAnnotation("SigInfo")
    var sigInfo: SigInfo? = SigInfo(),
    @JsonKeyAnnotation("StartDate")
    var startDate: String? = "",
    @JsonKeyAnnotation("StartDateString")
    var startDateString: Any? = Any(),
    @JsonKeyAnnotation("Status")
    var status: Any? = Any(),
    @JsonKeyAnnotation("Strength")
    var strength: Any? = Any()
)
