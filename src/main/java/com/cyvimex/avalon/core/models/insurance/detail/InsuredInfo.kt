/*
 * Holds an insurance detail record (code, coding system, description, id, active flag, type) that
 * Gson maps from JSON keys and that Android can pass between components as a Parcelable.
 * writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads them back
 * in that same order, so adding or reordering a field means changing both together. The nullable
 * isActive flag takes one or two ints.
 */
package com.cyvimex.avalon.core.models.insurance.detail

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class InsuredInfo(
    @field:JsonKeyAnnotation("Code")
    var code: String? = null,

    @field:JsonKeyAnnotation("CodingSystem")
    var codingSystem: String? = null,

    @field:JsonKeyAnnotation("Description")
    var description: String? = null,

    @field:JsonKeyAnnotation("Id")
    var id: String? = null,

    @field:JsonKeyAnnotation("IsActive")
    var isActive: Boolean? = null,

    @field:JsonKeyAnnotation("Type")
    var type: String? = null
): Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(codingSystem)
        out.writeString(description)
        out.writeString(id)
        // presence marker, then the value itself
        isActive.let {
            // A null flag writes only [0], true writes [1, 1] and false writes [1, 0].
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(if (it) 1 else 0)
            }
        }
        out.writeString(type)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<InsuredInfo> {
        /**
         * The first int for isActive decides whether a second int is read, so null uses one int
         * and a value uses two, which keeps the following readString for type aligned.
         */
        override fun createFromParcel(parcel: Parcel): InsuredInfo {
            return InsuredInfo(
                code = parcel.readString(),
                codingSystem = parcel.readString(),
                description = parcel.readString(),
                id = parcel.readString(),
                isActive = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                type = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<InsuredInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InsuredInfo> = Creator()
    }
}
