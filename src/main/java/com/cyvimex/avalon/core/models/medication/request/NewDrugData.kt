/*
 * Wraps a single nullable integer under the JSON key "DDID" and parcels it as a presence flag
 * followed by the value, so null survives the round trip; 42 is written as 1 then 42, and null as
 * a lone 0.
 */
package com.cyvimex.avalon.core.models.medication.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class NewDrugData(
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

    companion object CREATOR : Parcelable.Creator<NewDrugData> {
        override fun createFromParcel(parcel: Parcel): NewDrugData {
            return NewDrugData(if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<NewDrugData?> {
            return arrayOfNulls(size)
        }
    }
}
