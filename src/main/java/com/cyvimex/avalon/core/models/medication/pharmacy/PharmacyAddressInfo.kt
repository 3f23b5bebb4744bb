/*
 * Holds a pharmacy address that Gson fills from the annotated JSON keys, and makes it Parcelable.
 * Strings are written directly. Each nullable Int or Boolean is preceded by a presence flag, which
 * keeps null distinct from zero or false. Creator reads the same sequence back, so the read order
 * must mirror writeToParcel exactly.
 */
package com.cyvimex.avalon.core.models.medication.pharmacy

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

//address pojo of a pharmacy
data class PharmacyAddressInfo(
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

	override fun describeContents()= 0

	// nullable values are written as a presence flag (0/1) followed by the value
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(address1)
		out.writeString(address2)
		val addressId = this.addressId
		if (addressId == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(addressId)
		}
		out.writeString(city)
		val isTenantAddress = this.isTenantAddress
		if (isTenantAddress == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			// A Boolean is stored as an int: true writes 1 then 1, false writes 1 then 0, and null
			// writes only the single 0.
			out.writeInt(if (isTenantAddress) 1 else 0)
		}
		out.writeString(state)
		val stateId = this.stateId
		if (stateId == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(stateId)
		}
		out.writeString(zipCode)
	}

	class Creator : Parcelable.Creator<PharmacyAddressInfo> {
		override fun createFromParcel(parcel: Parcel): PharmacyAddressInfo {
			// Kotlin evaluates the arguments left to right, so each conditional first consumes its
			// flag and reads the value int only when that flag is nonzero. For example, a null
			// addressId consumes one int, and the next read takes city.
			return PharmacyAddressInfo(parcel.readString(),
					parcel.readString(),
					if (parcel.readInt() == 0) null else parcel.readInt(),
					parcel.readString(),
					if (parcel.readInt() == 0) null else parcel.readInt() != 0,
					parcel.readString(),
					if (parcel.readInt() == 0) null else parcel.readInt(),
					parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<PharmacyAddressInfo?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<PharmacyAddressInfo> = Creator()
	}
}
