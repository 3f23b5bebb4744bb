/*
 * Holds one lab-order lookup entry, filled by Gson from the annotated JSON keys, and sends it
 * between Android components as a Parcel. writeToParcel and Creator.createFromParcel must keep the
 * same sequence: four strings, the active flag pair, type, then the selected flag pair.
 */
package com.cyvimex.avalon.core.models.tests

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * isSelected defaults to false, so a new entry parcels as the pair 1, 0.
 */
data class GetLabOrderLookupResult(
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
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(codingSystem)
        parcel.writeString(description)
        parcel.writeString(id)
        // Nullable booleans: a presence flag, then the value
        val active = isActive
        // For example, isActive = false writes 1 then 0, while null writes a single 0.
        if (active == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (active) 1 else 0)
        }
        parcel.writeString(type)
        val selected = isSelected
        if (selected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (selected) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GetLabOrderLookupResult> {
        override fun createFromParcel(parcel: Parcel): GetLabOrderLookupResult {
            // Arguments evaluate left to right, which matches the write order; a leading 0 yields
            // null without reading a value int.
            return GetLabOrderLookupResult(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<GetLabOrderLookupResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetLabOrderLookupResult> = Creator()
    }
}
