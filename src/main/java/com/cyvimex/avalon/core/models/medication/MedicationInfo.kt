/*
 * Holds one medication entry with Gson key mappings and carries it between Android components
 * through a Parcel. The Parcel constructor and writeToParcel must visit the properties in exactly
 * the same order. The private helpers at the bottom encode nullable ints, booleans and the nested
 * sig result as a presence flag followed by the value. The diagnosis list is written as a flag,
 * then a count, then each Diagnosis inline. Adding, removing or reordering a property needs
 * matching edits in both the constructor and writeToParcel.
 */
package com.cyvimex.avalon.core.models.medication

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.cyvimex.avalon.core.models.medication.request.Diagnosis
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * diagnosisList has no key annotation, so Gson maps it under its own property name.
 */
data class MedicationInfo(
    @JsonKeyAnnotation("Action") var action: String? = null,
    @JsonKeyAnnotation("Category") var category: Int? = 0,
    @JsonKeyAnnotation("ControlledSubstanceCode") var controlledSubstanceCode: String? = "",
    @JsonKeyAnnotation("DDID") var dDID: Int? = 0,
    @JsonKeyAnnotation("days") var days: Int? = 0,
    @JsonKeyAnnotation("ExpiryDate") var expiryDate: String? = "",
    @JsonKeyAnnotation("GenericName") var genericName: String? = "",
    @JsonKeyAnnotation("Id") var id: Int? = 0,
    @JsonKeyAnnotation("IsChronic") var isChronic: Boolean? = false,
    @JsonKeyAnnotation("IsCoded") var isCoded: Boolean? = false,
    @JsonKeyAnnotation("IsControlledSubstance") var isControlledSubstance: Boolean? = false,
    @JsonKeyAnnotation("IsCustom") var isCustom: Boolean? = false,
    @JsonKeyAnnotation("IsDAW") var isDAW: Boolean? = false,
    @JsonKeyAnnotation("IsSampleDispensed") var isSampleDispensed: Boolean? = false,
    @JsonKeyAnnotation("ListDescription") var listDescription: String? = "",
    @JsonKeyAnnotation("Name") var name: String? = "",
    @JsonKeyAnnotation("Ndc") var ndc: String? = "",
    @JsonKeyAnnotation("PBMMemberID") var pBMMemberID: String? = "",
    @JsonKeyAnnotation("PatientDiagnosesIDsInfo") var patientDiagnosesIDsInfo: String? = "",
    @JsonKeyAnnotation("PrescriptionId") var prescriptionId: Int? = 0,
    @JsonKeyAnnotation("refill") var refill: Int? = 0,
    @JsonKeyAnnotation("ResponseId") var responseId: Int? = 0,
    @JsonKeyAnnotation("SigInfo") var sigInfo: GetRecommendedSigResult? = GetRecommendedSigResult(),
    @JsonKeyAnnotation("StartDateString") var startDateString: String? = "",
    @JsonKeyAnnotation("Status") var status: String? = "",
    @JsonKeyAnnotation("WrittenDate") var writtenDate: String? = "",
    var diagnosisList: ArrayList<Diagnosis>? = null
) : Parcelable {
    // Reads values by position, not by name, so one mismatch with writeToParcel shifts every later
    // read. For example, a null category consumes only its 0 flag, and the next readString starts
    // at the very next slot.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readOptionalInt(),
        parcel.readString(),
        parcel.readOptionalInt(),
        parcel.readOptionalInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readOptionalInt(),
        parcel.readOptionalBool(),
        parcel.readOptionalBool(),
        parcel.readOptionalBool(),
        parcel.readOptionalBool(),
        parcel.readOptionalBool(),
        parcel.readOptionalBool(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readOptionalInt(),
        parcel.readOptionalInt(),
        parcel.readOptionalInt(),
        if (parcel.readInt() == 0) null else parcelableCreator<GetRecommendedSigResult>().createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            // The count comes from the parcel and sizes the list up front. Each Diagnosis.CREATOR
            // call must consume exactly what Diagnosis.writeToParcel produced below. For example,
            // a two-entry list reads as 1, 2, then two diagnoses.
            val size = parcel.readInt()
            val list = ArrayList<Diagnosis>(size)
            repeat(size) { list.add(Diagnosis.CREATOR.createFromParcel(parcel)) }
            list
        }
    )

    // Writes the same sequence the Parcel constructor reads. Strings go through writeString, which
    // carries null itself, so they need no separate flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action)
        parcel.writeOptionalInt(category)
        parcel.writeString(controlledSubstanceCode)
        parcel.writeOptionalInt(dDID)
        parcel.writeOptionalInt(days)
        parcel.writeString(expiryDate)
        parcel.writeString(genericName)
        parcel.writeOptionalInt(id)
        parcel.writeOptionalBool(isChronic)
        parcel.writeOptionalBool(isCoded)
        parcel.writeOptionalBool(isControlledSubstance)
        parcel.writeOptionalBool(isCustom)
        parcel.writeOptionalBool(isDAW)
        parcel.writeOptionalBool(isSampleDispensed)
        parcel.writeString(listDescription)
        parcel.writeString(name)
        parcel.writeString(ndc)
        parcel.writeString(pBMMemberID)
        parcel.writeString(patientDiagnosesIDsInfo)
        parcel.writeOptionalInt(prescriptionId)
        parcel.writeOptionalInt(refill)
        parcel.writeOptionalInt(responseId)
        // Writes the presence flag, then the fields inline with no class name, so the reader calls
        // GetRecommendedSigResult's creator directly.
        parcel.writeOptionalParcelable(sigInfo, flags)
        parcel.writeString(startDateString)
        parcel.writeString(status)
        parcel.writeString(writtenDate)
        // Copies the mutable property into a local so the null check smart-casts and the list
        // cannot be swapped between the check and the loop.
        val list = diagnosisList
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count comes before the entries so the reader can size its list and know when to
            // stop. An empty list writes 1, 0 and reads back as an empty list, not null.
            parcel.writeInt(list.size)
            for (diagnosis in list) {
                diagnosis.writeToParcel(parcel, flags)
            }
        }
    }

    // Returns 0 because nothing written here is a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR exposes the static MedicationInfo.CREATOR field that Android
    // looks up when unparceling.
    companion object CREATOR : Parcelable.Creator<MedicationInfo> {
        override fun createFromParcel(parcel: Parcel): MedicationInfo {
            return MedicationInfo(parcel)
        }

        /**
         * Supplies typed arrays of nulls for Parcel APIs that read arrays of MedicationInfo.
         */
        override fun newArray(size: Int): Array<MedicationInfo?> {
            return arrayOfNulls(size)
        }
    }
}

// Nullable values are preceded by a presence flag: 0 for null, 1 for a written value.

private fun Parcel.readOptionalInt(): Int? =
    if (readInt() == 0) null else readInt()

/**
 * Uses two ints per value: null is written as 0, true as 1 1, and false as 1 0.
 */
private fun Parcel.readOptionalBool(): Boolean? =
    if (readInt() == 0) null else readInt() != 0

/**
 * Null is written as a single 0, while a value is written as 1 followed by the int. The reader
 * must check the flag before reading a second int.
 */
private fun Parcel.writeOptionalInt(value: Int?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(value)
    }
}

private fun Parcel.writeOptionalBool(value: Boolean?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(if (value) 1 else 0)
    }
}

/**
 * Writes only the object's own fields, with no type information. It pairs only with a reader that
 * already knows the concrete type and calls that type's creator.
 */
private fun Parcel.writeOptionalParcelable(value: Parcelable?, flags: Int) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        value.writeToParcel(this, flags)
    }
}
