/*
 * Carries a dose unit that Gson fills from JSON through the serialized keys and that passes
 * between Android components as a Parcelable, with writing and reading kept in the same field
 * order.
 */
package com.cyvimex.avalon.core.models.medication

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class DoseUnitInfo(
    @JsonKeyAnnotation("Id")
    var id: Double? = null,

    @JsonKeyAnnotation("IsActive")
    var isActive: Boolean? = null,

    @JsonKeyAnnotation("Name")
    var name: String? = null,

    @JsonKeyAnnotation("Title")
    var title: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {

        // Each nullable field is preceded by an int flag, 0 for null and 1 for present, so an id
        // of 2.5 writes 1 then 2.5.
        when (id) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeDouble(id!!)
            }
        }
        when (isActive) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeInt(if (isActive!!) 1 else 0)
            }
        }
        out.writeString(name)
        out.writeString(title)
    }

    class Creator : Parcelable.Creator<DoseUnitInfo> {
        /**
         * Mirrors writeToParcel: each flag it reads decides whether the following double or int is
         * read.
         */
        override fun createFromParcel(parcel: Parcel): DoseUnitInfo = DoseUnitInfo(
            parcel.readInt().takeIf { it != 0 }?.run { parcel.readDouble() },
            parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() != 0 },
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<DoseUnitInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DoseUnitInfo> = Creator()
    }
}
