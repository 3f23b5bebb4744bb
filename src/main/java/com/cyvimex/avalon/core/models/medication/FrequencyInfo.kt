/*
 * Holds one frequency code record that Gson fills from JSON under the capitalised keys, and lets
 * Android pass it between components as a Parcelable. writeToParcel and Creator.createFromParcel
 * must handle the fields in the same order: code, codingSystem, description, id, isActive, type.
 */
package com.cyvimex.avalon.core.models.medication

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class FrequencyInfo(
    @JsonKeyAnnotation("Code")
    var code: String? = null,
    @JsonKeyAnnotation("CodingSystem")
    var codingSystem: String? = null,
    @JsonKeyAnnotation("Description")
    var description: String? = null,
    @JsonKeyAnnotation("Id")
    var id: String? = null,
    @JsonKeyAnnotation("IsActive")
    var isActive: Boolean? = null,
    @JsonKeyAnnotation("Type")
    var type: String? = null
) : Parcelable {

    /**
     * Any change to the field order here must be mirrored in createFromParcel. A null isActive
     * takes one int and a set one takes two, so isActive = false is written as 1 then 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(codingSystem)
        parcel.writeString(description)
        parcel.writeString(id)
        // Nullable Boolean: presence flag, then the value as 0/1
        val isActive = this.isActive
        if (isActive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isActive) 1 else 0)
        }
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FrequencyInfo> {
        override fun createFromParcel(parcel: Parcel): FrequencyInfo {
            // The first int read for isActive is the presence flag: 0 gives null, and otherwise a
            // second int gives true when it is nonzero.
            return FrequencyInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FrequencyInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FrequencyInfo> = Creator()
    }
}
