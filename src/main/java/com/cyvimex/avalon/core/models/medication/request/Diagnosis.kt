/*
 * Diagnosis entry that Gson maps and that Android components can pass as a Parcelable.
 * patientDiagnosisId and isSelected have no SerializedName, so Gson uses their property names. The
 * constructor reads the fields back in the order writeToParcel writes them.
 */
package com.cyvimex.avalon.core.models.medication.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Diagnosis(
    @SerializedName("IcdCode")
    var icdCode: String? = null,
    @SerializedName("IcdDescription")
    var icdDescription: String? = null,
    var patientDiagnosisId: String? = null,
    var isSelected: Boolean? = false
) : Parcelable {
    // isSelected is preceded by an int flag: 0 for null, 1 when a value follows.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icdCode)
        parcel.writeString(icdDescription)
        parcel.writeString(patientDiagnosisId)
        // When it is set, isSelected takes two ints: true writes 1 then 1, false writes 1 then 0,
        // and null writes only 0.
        val isSelected = this.isSelected
        if (isSelected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSelected) 1 else 0)
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Diagnosis> {
        override fun createFromParcel(parcel: Parcel): Diagnosis {
            return Diagnosis(parcel)
        }

        override fun newArray(size: Int): Array<Diagnosis?> {
            return arrayOfNulls(size)
        }
    }
}
