/*
 * Holds a calendar's id, active flag and name, read by Gson from PascalCase JSON keys, and makes
 * it a Parcelable with the same field layout and order as Case.
 */
package com.cyvimex.avalon.core.models.patientManagement.availableSlots

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class SlotsCalendar(
    @JsonKeyAnnotation("Id")
    var id: Int? = null,
    @JsonKeyAnnotation("IsActive")
    var isActive: Boolean? = null,
    @JsonKeyAnnotation("Name")
    var name: String? = null

) : Parcelable {
    /**
     * Must read the fields in exactly the order writeToParcel writes them: id, isActive, name. A
     * mismatch would shift every later read onto the wrong value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString()
    ) {
    }

    /**
     * writeValue tags each value with its type, so a null id or isActive survives the parcel round
     * trip. writeString also accepts a null name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(isActive)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SlotsCalendar> {
        override fun createFromParcel(parcel: Parcel): SlotsCalendar {
            return SlotsCalendar(parcel)
        }

        override fun newArray(size: Int): Array<SlotsCalendar?> {
            return arrayOfNulls(size)
        }
    }
}
