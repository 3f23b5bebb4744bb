package com.cyvimex.avalon.core.models.medication.request

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Quantity types differ: dispenseQuantity and doseQuantity are Doubles allowing fractions such as
 * 0.5, and durationQuantity a String.
 */
data class SaveSigRequest(

    @JsonKeyAnnotation("DispenseQuantity") var dispenseQuantity: Double? = null,

    @JsonKeyAnnotation("DispenseUnit") var dispenseUnit: String? = null,

    @JsonKeyAnnotation("DurationQuantity") var durationQuantity: String? = null,

    @JsonKeyAnnotation("DoseQuantity") var doseQuantity: Double? = null,

    @JsonKeyAnnotation("DoseUnit") var doseUnit: String? = null,

    @JsonKeyAnnotation("Frequency") var frequency: String? = null,

    @JsonKeyAnnotation("MedicationId") var medicationId: Int? = null,

    @JsonKeyAnnotation("Route") var route: String? = null,

    @JsonKeyAnnotation("SigId") var sigId: Int? = null,

    @JsonKeyAnnotation("SigText") var sigText: String? = null,

    @JsonKeyAnnotation("UserId") var userId: String? = null,

    )
