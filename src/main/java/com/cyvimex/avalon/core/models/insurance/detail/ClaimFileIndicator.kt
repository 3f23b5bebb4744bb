/*
 * Carries one claim file indicator entry that Gson reads from keys like "CarrierCode" and
 * "isActive", and copies it across an Android Parcel. The three strings come first, then the two
 * optional Booleans, each written as a presence flag followed by 1 or 0. CREATOR.createFromParcel
 * must read in exactly the order writeToParcel writes.
 */
package com.cyvimex.avalon.core.models.insurance.detail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class ClaimFileIndicator(
    @JsonKeyAnnotation("CarrierCode")
    var carrierCode: String? = null,
    @JsonKeyAnnotation("ClaimFileIndicator")
    var claimFileIndicator: String? = null,
    @JsonKeyAnnotation("description")
    var description: String? = null,
    @JsonKeyAnnotation("isActive")
    var isActive: Boolean? = null,
    @JsonKeyAnnotation("isDefault")
    var isDefault: Boolean? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClaimFileIndicator> = object : Parcelable.Creator<ClaimFileIndicator> {

            override fun createFromParcel(parcel: Parcel): ClaimFileIndicator {
                // Each Boolean is decoded as flag then value: flag 0 gives null; otherwise value 1
                // gives true and 0 gives false, so isDefault = false travels as 1, 0.
                return ClaimFileIndicator(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ClaimFileIndicator?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(carrierCode)
        writeString(claimFileIndicator)
        writeString(description)
        if (isActive == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isActive!!) 1 else 0)
        }
        if (isDefault == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isDefault!!) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
