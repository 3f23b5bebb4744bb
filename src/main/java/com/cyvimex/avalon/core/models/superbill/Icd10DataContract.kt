/*
 * Holds one ICD-10 diagnosis record that Gson maps from the JSON keys, and makes it Parcelable by
 * hand. writeToParcel writes the six fields in declaration order, and the nested Creator reads
 * them back in that same order, so the two must change together. Android uses the companion's
 * CREATOR when it unparcels this class.
 */
package com.cyvimex.avalon.core.models.superbill

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Icd10DataContract(
        @SerializedName("Description")
        var description: String? = null,
        @SerializedName("DescriptionId")
        var descriptionId: Int? = null,
        @SerializedName("DiagnosisId")
        var diagnosisId: Int? = null,
        @SerializedName("IcdCode")
        var icdCode: String? = null,
        @SerializedName("IcdOrder")
        var icdOrder: Int? = null,
        @SerializedName("PatientDiagnosisId")
        var patientDiagnosisId: Int? = null
) : Parcelable {

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable Int is written as a presence flag followed by its value
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This write order must match the argument order in Creator.createFromParcel, or later
        // fields are read from the wrong slots.
        dest.writeString(description)
        if (descriptionId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The !! is needed because a mutable property is not smart-cast after the null check.
            // For descriptionId = 7 the parcel gets 1 then 7, and for null it gets only 0.
            dest.writeInt(descriptionId!!)
        }
        if (diagnosisId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(diagnosisId!!)
        }
        dest.writeString(icdCode)
        if (icdOrder == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(icdOrder!!)
        }
        if (patientDiagnosisId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(patientDiagnosisId!!)
        }
    }

    class Creator : Parcelable.Creator<Icd10DataContract> {
        override fun createFromParcel(parcel: Parcel): Icd10DataContract {
            // Arguments are evaluated left to right, so each flag is read before its value, and a
            // 0 flag skips reading the value.
            return Icd10DataContract(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<Icd10DataContract?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Icd10DataContract> = Creator()
    }
}
