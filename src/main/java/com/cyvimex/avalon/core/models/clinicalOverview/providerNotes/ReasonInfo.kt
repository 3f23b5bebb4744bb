/*
 * Models a reason entry with an id, an active flag and a loosely typed name, read from JSON
 * through Gson and passed between Android components as a Parcelable through the CREATOR
 * companion.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.providerNotes

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class ReasonInfo(
    @JsonKeyAnnotation("Id") var id: Int?,
    @JsonKeyAnnotation("IsActive") var isActive: Boolean?,
    @JsonKeyAnnotation("Name") var name: Any?
) : Parcelable {

    /**
     * Reads values back in the order writeToParcel writes them, id first and then isActive; as?
     * turns a stored null, or a value of another type, into null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        TODO("name")
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(isActive)

    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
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
