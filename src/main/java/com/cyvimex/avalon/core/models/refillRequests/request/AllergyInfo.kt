/*
 * Carries Id, IsActive and Name, mapped from JSON keys by Gson, and moves them through an Android
 * Parcel; createFromParcel must read values in exactly the order writeToParcel writes them.
 */
package com.cyvimex.avalon.core.models.refillRequests.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class AllergyInfo(
    @JsonKeyAnnotation("Id")
    var id: Int? = null,
    @JsonKeyAnnotation("IsActive")
    var isActive: Boolean? = null,
    @JsonKeyAnnotation("Name")
    var name: String? = null
) : Parcelable {

    // Nullable values are written as a presence flag followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val id = id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        val isActive = isActive
        if (isActive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isActive) 1 else 0)
        }
        // writeString accepts null, so Name needs no presence flag.
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AllergyInfo> {
        override fun createFromParcel(parcel: Parcel): AllergyInfo {
            return AllergyInfo(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AllergyInfo?> {
            return arrayOfNulls(size)
        }
    }
}
