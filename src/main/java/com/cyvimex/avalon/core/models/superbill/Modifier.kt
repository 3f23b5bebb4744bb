/*
 * Holds one billing modifier from JSON plus a local selection flag. It uses the same hand-written
 * Parcelable layout as Icd10DataContract: fixed-order writes with presence flags, read back by the
 * nested Creator and exposed through a @JvmField CREATOR.
 */
package com.cyvimex.avalon.core.models.superbill

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Modifier(
        @SerializedName("Description")
        var description: String? = null,
        @SerializedName("ModifierCode")
        var modifierCode: String? = null,
        @SerializedName("ModifierId")
        var modifierId: Int? = null,
        var isSelected: Boolean? = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are written as a presence flag followed by their value
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(description)
        dest.writeString(modifierCode)
        if (modifierId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(modifierId!!)
        }
        if (isSelected == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Boolean is stored as an int after its flag: false writes 1 then 0, true writes 1
            // then 1, and null writes just 0.
            dest.writeInt(if (isSelected!!) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<Modifier> {
        override fun createFromParcel(parcel: Parcel): Modifier {
            // Reads follow the write order. The last argument reads the flag first, then turns a
            // non-zero value into true.
            return Modifier(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null)
        }

        override fun newArray(size: Int): Array<Modifier?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Modifier> = Creator()
    }
}
