/*
 * Describes an attached document that Gson fills from JSON and that Android can pass between
 * components as a Parcelable. The secondary constructor must read the fields in the same order
 * writeToParcel writes them (id, name, isActive), or values land in the wrong properties.
 */
package com.cyvimex.avalon.core.models.labResults.responseModels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class AttachDocument(
    @field:JsonKeyAnnotation("Id")
    var id: Int? = null,

    @field:JsonKeyAnnotation("Name")
    var name: String? = null,

    @field:JsonKeyAnnotation("isActive")
    var isActive: Boolean? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue keeps a null id distinct from zero, so readValue and the as? cast restore it
        // as null.
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeValue(isActive)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AttachDocument> {
        override fun createFromParcel(parcel: Parcel): AttachDocument {
            return AttachDocument(parcel)
        }

        override fun newArray(size: Int): Array<AttachDocument?> {
            return arrayOfNulls(size)
        }
    }
}
