/*
 * Holds one location entry that Gson fills from JSON through the serialized keys, and flattens it
 * into an Android Parcel so it can pass between components. The Parcel constructor reads the
 * fields in exactly the order writeToParcel writes them, and CREATOR rebuilds instances from that
 * stream. Any change to one order must be made to the other.
 */
package com.cyvimex.avalon.core.models.appointments.responsemodels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class GetLocationResult(
    @JsonKeyAnnotation("Id")
    var id: Int? = null,
    @JsonKeyAnnotation("IsActive")
    var isActive: Boolean? = null,
    @JsonKeyAnnotation("Name")
    var name: String? = null,
    @JsonKeyAnnotation("subTitle")
    var subTitle: String? = null,
    @JsonKeyAnnotation("isSelected")
    var isSelected: Boolean? = null,
    @JsonKeyAnnotation("TimeZone")
    var locationTimeZone: String? = null
) : Parcelable  {
    // locationTimeZone is read last, after isSelected
    constructor(parcel: Parcel) : this() {
        // Nullable Int and Boolean fields go through readValue and writeValue, which tag each
        // value's type so that null survives the round trip. The safe cast leaves the field null
        // if the tag doesn't match.
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        isActive = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        name = parcel.readString()
        subTitle = parcel.readString()
        isSelected = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        locationTimeZone = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(isActive)
        parcel.writeString(name)
        parcel.writeString(subTitle)
        parcel.writeValue(isSelected)
        parcel.writeString(locationTimeZone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetLocationResult> {
        override fun createFromParcel(parcel: Parcel): GetLocationResult {
            return GetLocationResult(parcel)
        }

        override fun newArray(size: Int): Array<GetLocationResult?> {
            // The array starts with every slot null, for the caller to fill.
            return arrayOfNulls(size)
        }
    }
}
