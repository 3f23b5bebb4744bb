/*
 * Carries one address as nullable Gson-mapped fields and lets it travel inside an Android Parcel.
 * writeToParcel writes the fields in declaration order, and Creator.createFromParcel reads them
 * back in that same order, so the two must change together: a field added, dropped or moved in one
 * shifts every later read. Each nullable Int and Boolean field goes out as a presence flag
 * followed by its value.
 */
package com.cyvimex.avalon.core.models.medication

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class AddressInfo(
    @field:JsonKeyAnnotation("Address1")
var address1: String? = null,

    @field:JsonKeyAnnotation("Address2")
var address2: String? = null,

    @field:JsonKeyAnnotation("AddressId")
var addressId: Int? = null,

    @field:JsonKeyAnnotation("City")
var city: String? = null,

    @field:JsonKeyAnnotation("IsTenantAddress")
var isTenantAddress: Boolean? = null,

    @field:JsonKeyAnnotation("State")
var state: String? = null,

    @field:JsonKeyAnnotation("StateId")
var stateId: Int? = null,

    @field:JsonKeyAnnotation("ZipCode")
var zipCode: String? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(address1)
        out.writeString(address2)
        // A flag comes before the value so that null differs from 0: addressId 42 writes 1 then
        // 42, while null writes only 0.
        if (addressId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(addressId!!)
        }
        out.writeString(city)
        if (isTenantAddress == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Booleans go out as ints: true writes 1 then 1, and false writes 1 then 0.
            out.writeInt(if (isTenantAddress!!) 1 else 0)
        }
        out.writeString(state)
        if (stateId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(stateId!!)
        }
        out.writeString(zipCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AddressInfo> {
        override fun createFromParcel(src: Parcel): AddressInfo {
            return AddressInfo(
                address1 = src.readString(),
                address2 = src.readString(),
                addressId = if (src.readInt() == 0) null else src.readInt(),
                city = src.readString(),
                isTenantAddress = if (src.readInt() == 0) null else src.readInt() != 0,
                state = src.readString(),
                stateId = if (src.readInt() == 0) null else src.readInt(),
                zipCode = src.readString()
            )
        }

        override fun newArray(size: Int): Array<AddressInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressInfo> = Creator()
    }
}
