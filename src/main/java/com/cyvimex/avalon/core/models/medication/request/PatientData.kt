/*
 * Carries an optional patient id, sent by Gson under "PatientId" and between Android components as
 * a Parcel. writeToParcel and createFromParcel must use the same sequence of ints, so a change to
 * one needs the same change to the other.
 */
package com.cyvimex.avalon.core.models.medication.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class PatientData(
    @JsonKeyAnnotation("PatientId") var patientId: Int? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PatientData> {
        override fun createFromParcel(parcel: Parcel): PatientData {
            return PatientData(parcel.run {
                // The flag is read first, so written ints 1 then 42 give patientId 42, while a 0
                // returns null without reading a second int.
                if (readInt() == 0) null else readInt()
            })
        }

        override fun newArray(size: Int): Array<PatientData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        val patientId = this.patientId
        // A leading 0 marks a null id, 1 marks a present one
        if (patientId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(patientId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
