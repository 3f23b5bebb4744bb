/*
 * Holds three nullable strings read by Gson from the JSON keys NDC, NDCUnit and NDCUnitType, and
 * can travel between Android components inside a Parcel.
 */
package com.cyvimex.avalon.core.models.superbill

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class NDC(
    @field:JsonKeyAnnotation("NDC")
    var nDC: String? = null,
    @field:JsonKeyAnnotation("NDCUnit")
    var nDCUnit: String? = null,
    @field:JsonKeyAnnotation("NDCUnitType")
    var nDCUnitType: String? = null
): Parcelable {
    /**
     * The strings are written in a fixed order, and createFromParcel reads them back by position
     * in that same order, so reordering either side would swap the values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(nDC)
        out.writeString(nDCUnit)
        out.writeString(nDCUnitType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NDC> {
        override fun createFromParcel(parcel: Parcel): NDC {
            return NDC(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<NDC?> {
            return arrayOfNulls(size)
        }
    }
}
