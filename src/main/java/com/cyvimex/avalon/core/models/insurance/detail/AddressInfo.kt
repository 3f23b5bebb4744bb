/*
 * Holds one address record that Gson fills from JSON keys such as "Address1" and "ZipCode", and
 * lets it be passed through an Android Parcel. writeToParcel and CREATOR.createFromParcel are a
 * matched pair. The writer emits fields in constructor order, strings directly and each nullable
 * Int or Boolean as a presence flag followed by its value. The reader consumes them in that same
 * order, so a new field must go at the same position in both.
 */
package com.cyvimex.avalon.core.models.insurance.detail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class AddressInfo(
    @JsonKeyAnnotation("Address1")
    var address1: String? = null,
    @JsonKeyAnnotation("Address2")
    var address2: String? = null,
    @JsonKeyAnnotation("AddressId")
    var addressId: Int? = null,
    @JsonKeyAnnotation("City")
    var city: String? = null,
    @JsonKeyAnnotation("IsTenantAddress")
    var isTenantAddress: Boolean? = null,
    @JsonKeyAnnotation("State")
    var state: String? = null,
    @JsonKeyAnnotation("StateId")
    var stateId: Int? = null,
    @JsonKeyAnnotation("ZipCode")
    var zipCode: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressInfo> = object : Parcelable.Creator<AddressInfo> {

            override fun createFromParcel(parcel: Parcel): AddressInfo {
                // Kotlin evaluates these arguments left to right, so each read lines up with its
                // write. A flag of 0 means null and no value follows; for isTenantAddress, any
                // nonzero value becomes true.
                return AddressInfo(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<AddressInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(address1)
        writeString(address2)
        // For example, addressId = 42 writes 1 then 42, while null writes only 0, so the reader
        // must not consume a second int.
        if (addressId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(addressId!!)
        }
        writeString(city)
        if (isTenantAddress == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isTenantAddress!!) 1 else 0)
        }
        writeString(state)
        if (stateId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(stateId!!)
        }
        writeString(zipCode)
    }

    override fun describeContents(): Int {
        return 0
    }
}
