/*
 * Holds one dispense entry that Gson fills from JSON through the serialized keys, and lets it pass
 * between Android components as a Parcelable. writeToParcel and Creator.createFromParcel must keep
 * the same field order.
 */
package com.cyvimex.avalon.core.models.medication

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class DispenseInfo(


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

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(codingSystem)
        out.writeString(description)
        out.writeString(id)
        // The nullable Boolean is written as a presence flag followed by its value, so null, false
        // and true stay distinct: true writes 1 then 1, false writes 1 then 0, and null writes
        // only 0.
        when (isActive) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeInt(if (isActive!!) 1 else 0)
            }
        }
        out.writeString(type)
    }

    class Creator : Parcelable.Creator<DispenseInfo> {
        /**
         * Reads the fields in the order writeToParcel wrote them; a zero flag skips the second int
         * and gives a null isActive.
         */
        override fun createFromParcel(parcel: Parcel): DispenseInfo = DispenseInfo(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() != 0 },
            parcel.readString()
        )

        override fun newArray(size: Int): Array<DispenseInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DispenseInfo> = Creator()
    }
}
