package com.cyvimex.avalon.core.models.medication

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * One recommended sig (dose, route, frequency, dispense) of a medication, as the sig list and the
 * medication results send it under "SigInfo". sigText, medicationId, route, frequency and
 * refillCount are filled in by the app.
 */
@Parcelize
data class GetRecommendedSigResult(
    @JsonKeyAnnotation("days") var days: Int? = null,
    @JsonKeyAnnotation("DispenseInfo") var dispenseInfo: DispenseInfo? = null,
    @JsonKeyAnnotation("Dose") var dose: String? = null,
    @JsonKeyAnnotation("DoseQuantity") var doseQuantity: Double? = null,
    @JsonKeyAnnotation("DoseUnit") var doseUnit: String? = null,
    @JsonKeyAnnotation("DoseUnitInfo") var doseUnitInfo: DoseUnitInfo? = null,
    @JsonKeyAnnotation("DurationQuantity") var durationQuantity: Double? = null,
    @JsonKeyAnnotation("Frequency") var frequency: String? = null,
    @JsonKeyAnnotation("FrequencyInfo") var frequencyInfo: GetMedicationDropDownsResult? = null,
    @JsonKeyAnnotation("HighDoseFromInfo") var highDoseFromInfo: HighDoseFromInfo? = null,
    @JsonKeyAnnotation("IsDAW") var isDAW: Boolean? = null,
    @JsonKeyAnnotation("isEdited") var isEdited: Boolean? = null,
    @JsonKeyAnnotation("LowDoseFromInfo") var lowDoseFromInfo: LowDoseFromInfo? = null,
    @JsonKeyAnnotation("LowDoseInfo") var lowDoseInfo: LowDoseInfo? = null,
    @JsonKeyAnnotation("MedicationId") var medicationId: String? = null,
    @JsonKeyAnnotation("nDispense") var nDispense: String? = null,
    @JsonKeyAnnotation("nDose") var nDose: String? = null,
    @JsonKeyAnnotation("RefillCount") var refillCount: Int? = null,
    @JsonKeyAnnotation("Route") var route: String? = null,
    @JsonKeyAnnotation("RouteInfo") var routeInfo: RouteInfo? = null,
    @JsonKeyAnnotation("SigId") var sigId: Int? = null,
    @JsonKeyAnnotation("SigText") var sigText: String? = null,
    @JsonKeyAnnotation("vDispense") var vDispense: String? = null,
    @JsonKeyAnnotation("vDose") var vDose: String? = null,
    @JsonKeyAnnotation("DispenseQuantity") var dispenseQuantity: Double? = null,
    @JsonKeyAnnotation("DispenseUnit") var dispenseUnit: String? = null
) : Parcelable
