/*
 * Carries a medication route between Android components through a Parcel and maps PascalCase JSON
 * keys through Gson; writing and Creator reading must share the field order id, isActive, name,
 * title.
 */
package com.cyvimex.avalon.core.models.medication

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class RouteInfo(
    @JsonKeyAnnotation("Id")
    var id: Int? = null,
    @JsonKeyAnnotation("IsActive")
    var isActive: Boolean? = null,
    @JsonKeyAnnotation("Name")
    var name: String? = null,
    @JsonKeyAnnotation("Title")
    var title: String? = null
) : Parcelable {

    // Nullable values are written as a presence flag followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The local copy allows a smart cast to Int, which a mutable property cannot get.
        val routeId = id
        if (routeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(routeId)
        }
        val active = isActive
        if (active == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The boolean goes in as 1 or 0, so id=5 with isActive=null writes the ints 1, 5, 0
            // before the two strings.
            parcel.writeInt(if (active) 1 else 0)
        }
        parcel.writeString(name)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RouteInfo> {
        override fun createFromParcel(parcel: Parcel): RouteInfo {
            // Arguments evaluate left to right, so each presence flag is read before its value,
            // matching the write order.
            return RouteInfo(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RouteInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RouteInfo> = Creator()
    }
}
