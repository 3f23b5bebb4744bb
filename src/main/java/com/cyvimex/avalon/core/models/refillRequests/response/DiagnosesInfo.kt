/*
 * Describes a diagnosis entry that Gson fills from capitalised JSON keys and that Android can pass
 * between components as a Parcelable. writeToParcel and createFromParcel must agree on field
 * order, and the nullable Int and Boolean need extra framing that the strings do not.
 */
package com.cyvimex.avalon.core.models.refillRequests.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DiagnosesInfo(
    @SerializedName("FormattedName")
    var formattedName: String? = null,
    @SerializedName("Id")
    var id: Int? = null,
    @SerializedName("IsActive")
    var isActive: Boolean? = null,
    @SerializedName("Name")
    var name: String? = null,
    @SerializedName("TimeZone")
    var timeZone: String? = null,
    @SerializedName("Title")
    var title: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(formattedName)
        // Nullable values are written as a presence flag followed by the value
        val id = this.id
        // For example, an id of 7 writes 1 and then 7, while a null id writes only 0.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        val isActive = this.isActive
        if (isActive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as an int: 1 for true and 0 for false.
            parcel.writeInt(if (isActive) 1 else 0)
        }
        parcel.writeString(name)
        parcel.writeString(timeZone)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DiagnosesInfo> {
        override fun createFromParcel(parcel: Parcel): DiagnosesInfo {
            // Arguments run left to right, so each flag is read before its value, and a flag of 0
            // skips the value read and gives null.
            return DiagnosesInfo(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DiagnosesInfo?> {
            return arrayOfNulls(size)
        }
    }
}
