/*
 * Models an address that Gson fills from JSON keys and that Android can pass between components as
 * a Parcelable. writeToParcel writes the eight fields in a fixed order, and
 * Creator.createFromParcel reads them back in exactly that order, so any field that is added or
 * moved must change in both places.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.providerNotes

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class AddressInfo(
    @JsonKeyAnnotation( "Address1")
    var address1: String?,
    @JsonKeyAnnotation( "Address2")
    var address2: String?,
    @JsonKeyAnnotation( "AddressId")
    var addressId: Int?,
    @JsonKeyAnnotation( "City")
    var city: String?,
    @JsonKeyAnnotation( "IsTenantAddress")
    var isTenantAddress: Boolean?,
    @JsonKeyAnnotation( "State")
    var state: String?,
    @JsonKeyAnnotation( "StateId")
    var stateId: Int?,
    @JsonKeyAnnotation( "ZipCode")
    var zipCode: String?
) : Parcelable {

    override fun describeContents()=0

    // Nullable values are written as a presence flag (0 = null, 1 = present) followed by the value
    override fun writeToParcel(out: Parcel, i: Int) = with(out) {
        writeString(address1)
        writeString(address2)
        // The local copy lets Kotlin smart-cast the mutable property to a non-null Int inside the
        // else branch.
        val addressId = addressId
        if (addressId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(addressId)
        }
        writeString(city)
        val isTenantAddress = isTenantAddress
        if (isTenantAddress == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The Boolean is stored as 1 or 0 after its flag, so false is written as 1 followed by
            // 0.
            writeInt(if (isTenantAddress) 1 else 0)
        }
        writeString(state)
        val stateId = stateId
        if (stateId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(stateId)
        }
        writeString(zipCode)
    }

    class Creator : Parcelable.Creator<AddressInfo> {
        override fun createFromParcel(`in`: Parcel) = with(`in`) {
            // Arguments are evaluated left to right, so each flag is read before its value, and a
            // null field uses up only its single flag int.
            AddressInfo(readString(),readString(),if (readInt() == 0) null else readInt()
            ,readString(),if (readInt() == 0) null else readInt() != 0,readString(),
            if (readInt() == 0) null else readInt(),readString())

        }
        override fun newArray(size: Int) = arrayOfNulls<AddressInfo>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressInfo> = Creator()
    }
}
