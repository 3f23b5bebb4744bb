/*
 * Holds one medication entry from a refill-request response, which Gson fills from JSON keys, and
 * lets it pass between Android components as a Parcelable. writeToParcel and the nested Creator
 * are hand-written mirrors of each other: every value is written and read back in the order of the
 * constructor's parameters, so the two must be edited together. Nested objects are written either
 * inline, after a presence flag, or through writeParcelable, and the list of Diagnosis is written
 * with its size. deepCopy makes an independent copy by sending the object through a Gson JSON
 * round trip rather than through the parcel.
 */
package com.cyvimex.avalon.core.models.refillRequests.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.cyvimex.avalon.core.models.appointments.responsemodels.ProviderInfo
import com.cyvimex.avalon.core.models.erxactivity.newErxResponseV2.PharmacyInfo
import com.cyvimex.avalon.core.models.medication.GetRecommendedSigResult
import com.cyvimex.avalon.core.models.medication.request.Diagnosis
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * Every property is a var with a default, so Gson can create and fill an instance and callers can
 * change it after parsing. The last three properties have no SerializedName, so Gson reads and
 * writes them under their field names. receivedMedicationInfo holds another instance of this
 * class, so a result can nest a chain of results, and both parcelling and copying follow that
 * chain.
 */
data class GetCurrentMedicationResult(
    @SerializedName("Action") var action: String?=null,
    @SerializedName("Category") var category: Int?=null,
    @SerializedName("ControlledSubstanceCode") var controlledSubstanceCode: String?=null,
    @SerializedName("DDID") var ddid: Int?=null,
    @SerializedName("DiagnosesIDsInfo") var diagnosesIDsInfo: String?=null,
    @SerializedName("DiagnosesInfo") var diagnosesInfo: DiagnosesInfo?=null,
    @SerializedName("DiagnosesNamesCodeInfo") var diagnosesNamesCodeInfo: String?=null,
    @SerializedName("ExpiryDate") var expiryDate: String?=null,
    @SerializedName("GenericName") var genericName: String?=null,
    @SerializedName("Id") var id: Int?=null,
    @SerializedName("IsChronic") var isChronic: Boolean?=null,
    @SerializedName("IsCoded") var isCoded: Boolean?=null,
    @SerializedName("IsControlledSubstance") var isControlledSubstance: Boolean?=null,
    @SerializedName("IsCustom") var isCustom: Boolean?=null,
    @SerializedName("IsDAW") var isDAW: Boolean?=null,
    @SerializedName("IsSampleDispensed") var isSampleDispensed: Boolean?=null,
    @SerializedName("IsSelected") var isSelected: Boolean?=null,
    @SerializedName("ListDescription") var listDescription: String?=null,
    @SerializedName("ListId") var listId: Int?=null,
    @SerializedName("ListName") var listName: String?=null,
    @SerializedName("ListType") var listType: String?=null,
    @SerializedName("LotNumber") var lotNumber: String?=null,
    @SerializedName("MDD") var mdd: String?=null,
    @SerializedName("MedicationFor") var medicationFor: String?=null,
    @SerializedName("Name") var name: String?=null,
    @SerializedName("Ndc") var ndc: String?=null,
    @SerializedName("PBMMemberID") var pBMMemberID: String?=null,
    @SerializedName("PatientDiagnosesIDsInfo") var patientDiagnosesIDsInfo: String?=null,
    @SerializedName("PatientEducation") var patientEducation: String?=null,
    @SerializedName("PatientInstructions") var patientInstructions: String?=null,
    @SerializedName("PatientMedicationId") var patientMedicationId: Int?=null,
    @SerializedName("PharmacyInstructions") var pharmacyInstructions: String?=null,
    @SerializedName("PrescriptionId") var prescriptionId: Int?=null,
    @SerializedName("ResponseId") var responseId: Int?=null,
    @SerializedName("SigInfo") var sigInfo: GetRecommendedSigResult?=null,
    @SerializedName("StartDate") var startDate: String?=null,
    @SerializedName("FormattedStartDate") var formattedStartDate: String?=null,
    @SerializedName("StartDateString") var startDateString: String? = "",
    @SerializedName("Status") var status: String?=null,
    @SerializedName("Strength") var strength: String?=null,
    @SerializedName("days") var days: Int? = null,
    @SerializedName("refill") var refill: Int? = null,
    @SerializedName("WrittenDate") var writtenDate: String? = "",
    @SerializedName("PharmacyInfo") var pharmacyInfo: PharmacyInfo?=null,
    @SerializedName("ReceivedMedicationInfo") var receivedMedicationInfo: GetCurrentMedicationResult?=null,
    @SerializedName("MedicationInfo") var medicationInfo: MedicationInfo?=null,
    @SerializedName("ProviderInfo") var providerInfo: ProviderInfo?=null,
    @SerializedName("Interactions") var interactions: String?=null,
    @SerializedName("ApprovedCount") var approvedCount: Int?=null,
    @SerializedName("RequestCount") var requestCount: Int?=null,
    @SerializedName("OriginalCount") var originalCount: Int?=null,
    @SerializedName("DeniedNewRxToFollow") var deniedNewRxToFollow: Boolean?=null,
    var reason: String?=null,
    var diagnosisList: ArrayList<Diagnosis>?=null,
    var isItemSelected:Boolean = false
) : Parcelable {

    // Writes the fields strictly in constructor order, because createFromParcel reads them back
    // positionally. Adding, removing or moving a field in only one of the two methods shifts every
    // later read and corrupts or breaks the whole object.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag: 0 = null, 1 = value follows
        parcel.writeString(action)
        // Example: category 5 writes the ints 1 then 5, and a null category writes a single 0, so
        // a reader that skipped the flag would take the 1 as the value.
        category?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(controlledSubstanceCode)
        ddid?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(diagnosesIDsInfo)
        // The nested object is written inline with no class name, so the reader must know its
        // exact type and call that type's CREATOR directly.
        diagnosesInfo?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags) } ?: parcel.writeInt(0)
        parcel.writeString(diagnosesNamesCodeInfo)
        parcel.writeString(expiryDate)
        parcel.writeString(genericName)
        id?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        // Booleans take two ints when present: true gives 1,1 and false gives 1,0, while null
        // gives a single 0. That keeps false apart from null.
        isChronic?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        isCoded?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        isControlledSubstance?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        isCustom?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        isDAW?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        isSampleDispensed?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        isSelected?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        parcel.writeString(listDescription)
        listId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(listName)
        parcel.writeString(listType)
        parcel.writeString(lotNumber)
        parcel.writeString(mdd)
        parcel.writeString(medicationFor)
        parcel.writeString(name)
        parcel.writeString(ndc)
        parcel.writeString(pBMMemberID)
        parcel.writeString(patientDiagnosesIDsInfo)
        parcel.writeString(patientEducation)
        parcel.writeString(patientInstructions)
        patientMedicationId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(pharmacyInstructions)
        prescriptionId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        responseId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        // Read back through parcelableCreator, which looks up the CREATOR of
        // GetRecommendedSigResult, so that type must stay Parcelable with a creator.
        sigInfo?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags) } ?: parcel.writeInt(0)
        parcel.writeString(startDate)
        parcel.writeString(formattedStartDate)
        parcel.writeString(startDateString)
        parcel.writeString(status)
        parcel.writeString(strength)
        days?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        refill?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(writtenDate)
        // writeParcelable writes the class name and handles null itself, so no presence flag is
        // added here, and the reader uses readParcelable to match.
        parcel.writeParcelable(pharmacyInfo, flags)
        // Recursive case: the nested result is written by this same method, so the whole chain of
        // received results ends up in the parcel, one after another.
        receivedMedicationInfo?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags) } ?: parcel.writeInt(0)
        medicationInfo?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags) } ?: parcel.writeInt(0)
        parcel.writeParcelable(providerInfo, flags)
        parcel.writeString(interactions)
        approvedCount?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        requestCount?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        originalCount?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        deniedNewRxToFollow?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        parcel.writeString(reason)
        // The list becomes a flag, then a count, then each Diagnosis inline. An empty list writes
        // 1,0 and reads back as an empty ArrayList rather than null.
        diagnosisList?.let { parcel.writeInt(1); parcel.writeInt(it.size); it.forEach { diagnosis -> diagnosis.writeToParcel(parcel, flags) } } ?: parcel.writeInt(0)
        // isItemSelected cannot be null, so it takes a single int with no presence flag, and it is
        // read last.
        parcel.writeInt(if (isItemSelected) 1 else 0)
    }

    // Returns 0 because none of the written values reports a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field that the Android runtime can find by name when it
         * unparcels this class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GetCurrentMedicationResult> = Creator()
    }

    // Rebuilds an instance by reading the parcel in the same order writeToParcel wrote it.
    class Creator : Parcelable.Creator<GetCurrentMedicationResult> {
        /**
         * Each nullable int or Boolean reads its flag first, and the value is read only when the
         * flag is not 0, which keeps the read position in step with the writer.
         */
        override fun createFromParcel(parcel: Parcel): GetCurrentMedicationResult {
            // The arguments are positional, so their order is the constructor's parameter order.
            // That order is also the order writeToParcel uses, and the reads need no field names.
            return GetCurrentMedicationResult(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else DiagnosesInfo.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcelableCreator<GetRecommendedSigResult>().createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readParcelable(GetCurrentMedicationResult::class.java.classLoader),
                if (parcel.readInt() == 0) null else GetCurrentMedicationResult.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<MedicationInfo>().createFromParcel(parcel),
                parcel.readParcelable(GetCurrentMedicationResult::class.java.classLoader),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<Diagnosis>(size).apply {
                        // The count read just before sets both the list capacity and the number of
                        // Diagnosis reads. A list of three therefore reads exactly three inline
                        // Diagnosis objects before the final isItemSelected int.
                        repeat(size) {
                            add(Diagnosis.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readInt() != 0
            )
        }

        /**
         * The Android framework uses this to size arrays of this type; the slots start as null.
         */
        override fun newArray(size: Int): Array<GetCurrentMedicationResult?> {
            return arrayOfNulls(size)
        }
    }

    // Copies through JSON, so nested results, medication info and the diagnosis list all become
    // new objects instead of shared references. Only what Gson serialises survives. By default
    // Gson leaves null fields out of the output, so a field whose constructor default is not null
    // can come back holding that default.
    fun deepCopy(): GetCurrentMedicationResult {
        // Gson writes the SerializedName keys for annotated fields and the field names for the
        // rest.
        val jsonString = Gson().toJson(this, GetCurrentMedicationResult::class.java)
        // A separate Gson instance parses the string back into a fresh object of the same class.
        return Gson().fromJson(jsonString, GetCurrentMedicationResult::class.java)
    }

    // The name the Java screens call (MedicationsDetailFragment.newInstance).
    fun clone(): GetCurrentMedicationResult = deepCopy()
}
