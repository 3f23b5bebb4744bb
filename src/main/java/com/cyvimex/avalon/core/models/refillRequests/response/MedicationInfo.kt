package com.cyvimex.avalon.core.models.refillRequests.response

import android.os.Parcelable
import com.cyvimex.avalon.core.models.medication.GetRecommendedSigResult
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * The medication prescribed for a refill request ("MedicationInfo"); the same fields as a current
 * medication, copied from it when the user picks one (RefillRequestDetailFragment).
 */
@Parcelize
data class MedicationInfo(
    @SerializedName("Action") var action: String? = null,
    @SerializedName("Category") var category: Int? = null,
    @SerializedName("ControlledSubstanceCode") var controlledSubstanceCode: String? = null,
    @SerializedName("DDID") var ddid: Int? = null,
    @SerializedName("DiagnosesIDsInfo") var diagnosesIDsInfo: String? = null,
    @SerializedName("DiagnosesInfo") var diagnosesInfo: DiagnosesInfo? = null,
    @SerializedName("DiagnosesNamesCodeInfo") var diagnosesNamesCodeInfo: String? = null,
    @SerializedName("ExpiryDate") var expiryDate: String? = null,
    @SerializedName("GenericName") var genericName: String? = null,
    @SerializedName("Id") var id: Int? = null,
    @SerializedName("IsChronic") var chronic: Boolean? = null,
    @SerializedName("IsCoded") var coded: Boolean? = null,
    @SerializedName("IsControlledSubstance") var controlledSubstance: Boolean? = null,
    @SerializedName("IsCustom") var custom: Boolean? = null,
    @SerializedName("IsDAW") var DAW: Boolean? = null,
    @SerializedName("IsSampleDispensed") var sampleDispensed: Boolean? = null,
    @SerializedName("IsSelected") var selected: Boolean? = null,
    @SerializedName("ListDescription") var listDescription: String? = null,
    @SerializedName("ListId") var listId: Int? = null,
    @SerializedName("ListName") var listName: String? = null,
    @SerializedName("ListType") var listType: String? = null,
    @SerializedName("LotNumber") var lotNumber: String? = null,
    @SerializedName("MDD") var mdd: String? = null,
    @SerializedName("MedicationFor") var medicationFor: String? = null,
    @SerializedName("Name") var name: String? = null,
    @SerializedName("Ndc") var ndc: String? = null,
    @SerializedName("PBMMemberID") var PBMMemberID: String? = null,
    @SerializedName("PatientDiagnosesIDsInfo") var patientDiagnosesIDsInfo: String? = null,
    @SerializedName("PatientEducation") var patientEducation: String? = null,
    @SerializedName("PatientInstructions") var patientInstructions: String? = null,
    @SerializedName("PatientMedicationId") var patientMedicationId: Int? = null,
    @SerializedName("PharmacyInstructions") var pharmacyInstructions: String? = null,
    @SerializedName("PrescriptionId") var prescriptionId: Int? = null,
    @SerializedName("ResponseId") var responseId: Int? = null,
    @SerializedName("SigInfo") var sigInfo: GetRecommendedSigResult? = null,
    @SerializedName("StartDate") var startDate: String? = null,
    @SerializedName("Status") var status: String? = null,
    @SerializedName("Strength") var strength: String? = null,
    @SerializedName("days") var days: Int? = null,
    @SerializedName("refill") var refill: Int? = null,
    @SerializedName("WrittenDate") var writtenDate: String? = null
) : Parcelable
