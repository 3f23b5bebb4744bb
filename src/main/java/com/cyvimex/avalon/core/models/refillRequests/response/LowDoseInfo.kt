/*
 * Holds one coded low-dose option parsed from JSON, plus a local isSelected flag that defaults to
 * false, and carries it through a Parcel. writeToParcel emits the four strings, isActive, type and
 * then isSelected. createFromParcel reads the values back by position in exactly that order, so
 * reordering one side shifts every later value.
 */
package com.cyvimex.avalon.core.models.refillRequests.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LowDoseInfo(
    @SerializedName("Code")
    var code: String? = null,
    @SerializedName("CodingSystem")
    var codingSystem: String? = null,
    @SerializedName("Description")
    var description: String? = null,
    @SerializedName("Id")
    var id: String? = null,
    @SerializedName("IsActive")
    var isActive: Boolean? = null,
    @SerializedName("Type")
    var type: String? = null,
    @SerializedName("isSelected")
    var isSelected: Boolean? = false
): Parcelable {

    /**
     * Strings go through writeString, which accepts null, so only the two Booleans need their own
     * presence flags.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(codingSystem)
        parcel.writeString(description)
        parcel.writeString(id)
        // nullable booleans: presence flag, then the value as 0/1
        val isActive = this.isActive
        if (isActive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isActive) 1 else 0)
        }
        parcel.writeString(type)
        // Same scheme as isActive: true writes 1 then 1, false writes 1 then 0, and null writes a
        // single 0.
        val isSelected = this.isSelected
        if (isSelected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSelected) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LowDoseInfo> {
        override fun createFromParcel(parcel: Parcel): LowDoseInfo {
            // Arguments are evaluated left to right to match the write order. Each Boolean reads
            // its flag first and reads a value only when the flag is non-zero, so a null uses one
            // int and a set value uses two.
            return LowDoseInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<LowDoseInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposed as a static field so the framework can find the creator when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LowDoseInfo> = Creator()
    }
}
