/*
 * Holds one nullable integer under the JSON key "DDID" and uses the same parcel layout as
 * NewDrugData: an int flag of 0 for null, or 1 followed by the value, so 7 round-trips as 1, 7 and
 * null as a single 0.
 */
package com.cyvimex.avalon.core.models.medication.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class PCurrentDDID(
    @JsonKeyAnnotation("DDID")
    var dDID: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val dDID = dDID
        if (dDID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dDID)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PCurrentDDID> {
        override fun createFromParcel(parcel: Parcel): PCurrentDDID {
            return PCurrentDDID(if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<PCurrentDDID?> {
            return arrayOfNulls(size)
        }
    }
}
