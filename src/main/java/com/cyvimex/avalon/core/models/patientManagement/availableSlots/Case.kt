/*
 * Carries a case's id, active flag and name, which Gson fills from PascalCase JSON keys and which
 * Android passes between components as a Parcelable. The secondary constructor and writeToParcel
 * must handle the three fields in the same order.
 */
package com.cyvimex.avalon.core.models.patientManagement.availableSlots

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class Case(
    @JsonKeyAnnotation("Id")
    var id: Int? = null,
    @JsonKeyAnnotation("IsActive")
    var isActive: Boolean? = null,
    @JsonKeyAnnotation("Name")
    var name: String? = null,

    ) : Parcelable {
    /**
     * Reads id, isActive and name in the order writeToParcel writes them; a null written by
     * writeValue reads back as null, and as? keeps it null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(isActive)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Case> {
        override fun createFromParcel(parcel: Parcel): Case {
            return Case(parcel)
        }

        override fun newArray(size: Int): Array<Case?> {
            return arrayOfNulls(size)
        }
    }
}
