/*
 * Carries a payer address with an optional number across Android Parcels. writeToParcel and the
 * CREATOR must use the same field order, or values land in the wrong fields.
 */
package com.cyvimex.avalon.core.models.insurance

import android.os.Parcel
import android.os.Parcelable

data class PayerAddressService(
    var number: Int? = null,
    var Address: String? = null,
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the mutable property into a local lets it smart-cast to Int for writeInt.
        val number = this.number
        // presence flag followed by the value
        if (number == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(number)
        }
        parcel.writeString(Address)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PayerAddressService> {
        override fun createFromParcel(parcel: Parcel): PayerAddressService {
            // Reads mirror the write: the flag first, then the number only when the flag is
            // nonzero, then the address string.
            return PayerAddressService(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PayerAddressService?> {
            return arrayOfNulls(size)
        }
    }
}
