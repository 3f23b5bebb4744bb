/*
 * Holds one record of dose, dispense, duration, refill, route and note fields as read from JSON by
 * Gson. Gson matches each PascalCase key named in the annotation to its camelCase property. The
 * annotation is Gson's SerializedName imported under an alias. CoreSigResponse carries a list of
 * these records.
 */
package com.cyvimex.avalon.core.models.medication.coresig

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Every property is a nullable var that defaults to null, so a key missing from the JSON stays
 * null and callers must check for it. Severity is typed Any?, so Gson fills it with its own
 * generic type for that JSON value, such as a String, Double or map.
 */
data class Content (

    @JsonKeyAnnotation("DiagnosisId")
    var diagnosisId: Int? = null,

    @JsonKeyAnnotation("DispenseQuantity")
    var dispenseQuantity: Double? = null,

    @JsonKeyAnnotation("DispenseUnit")
    var dispenseUnit: String? = null,

    @JsonKeyAnnotation("DoseQuantity")
    var doseQuantity: Double? = null,

    @JsonKeyAnnotation("DoseUnit")
    var doseUnit: String? = null,

    @JsonKeyAnnotation("DurationQuantity")
    var durationQuantity: Double? = null,

    @JsonKeyAnnotation("DurationUnit")
    var durationUnit: String? = null,

    @JsonKeyAnnotation("Frequency")
    var frequency: String? = null,

    @JsonKeyAnnotation("IsChronic")
    var isChronic: Boolean? = null,

    @JsonKeyAnnotation("IsDAW")
    var isDAW: Boolean? = null,

    @JsonKeyAnnotation("IsNonPrescribed")
    var isNonPrescribed: Boolean? = null,

    @JsonKeyAnnotation("MaxDailyDosage")
    var maxDailyDosage: String? = null,

    @JsonKeyAnnotation("MedicationId")
    var medicationId: Int? = null,

    @JsonKeyAnnotation("Note")
    var note: String? = null,

    @JsonKeyAnnotation("PatientNote")
    var patientNote: String? = null,

    @JsonKeyAnnotation("PracticeId")
    var practiceId: Int? = null,

    @JsonKeyAnnotation("RefillCount")
    var refillCount: Int? = null,

    @JsonKeyAnnotation("Route")
    var route: String? = null,

    @JsonKeyAnnotation("Severity")
    var severity: Any? = null,

    @JsonKeyAnnotation("SigId")
    var sigId: Int? = null,

    @JsonKeyAnnotation("SigReferenceId")
    var sigReferenceId: Int? = null,

    @JsonKeyAnnotation("SigText")
    var sigText: String? = null,

    @JsonKeyAnnotation("SigType")
    var sigType: String? = null,

    @JsonKeyAnnotation("UserId")
    var userId: Int? = null
)
