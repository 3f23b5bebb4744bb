/*
 * Holds a reason record that Gson fills from the JSON keys Id, IsActive and Name, and writes it
 * into an Android Parcel so it can be passed between components; the Parcel constructor must read
 * the fields in the same order that writeToParcel writes them.
 */
package com.cyvimex.avalon.core.models.appointments.responsemodels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class ReasonInfo (
    @JsonKeyAnnotation("Id")
    var id:Int?=null,
    @JsonKeyAnnotation("IsActive")
    var isActive:Boolean?=null,
    @JsonKeyAnnotation("Name")
    var name:String?=null
):Parcelable{
    /**
     * Because writeValue and readValue are paired, a null id or isActive comes back as null rather
     * than zero or false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(isActive)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReasonInfo> {
        override fun createFromParcel(parcel: Parcel): ReasonInfo {
            return ReasonInfo(parcel)
        }

        override fun newArray(size: Int): Array<ReasonInfo?> {
            return arrayOfNulls(size)
        }
    }
}
