/*
 * Lets a dispense record filled by Gson from JSON pass between Android components as a Parcelable.
 * writeToParcel writes the six fields in declaration order, and Creator reads them back in that
 * same order, so the two must change together. Nullable numbers and booleans are written as a
 * presence int followed by the value, because a Parcel has no null marker for primitives.
 */
package com.cyvimex.avalon.core.models.refillRequests.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DispenseInfo(
		@SerializedName("Code") var code: String? = null,
		@SerializedName("CodingSystem") var codingSystem: String? = null,
		@SerializedName("Description") var description: String? = null,
		@SerializedName("Id") var id: Double? = null,
		@SerializedName("IsActive") var isActive: Boolean? = null,
		@SerializedName("Type") var type: String? = null
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(code)
		parcel.writeString(codingSystem)
		parcel.writeString(description)
		// A null id writes only 0. An id of 2.5 writes 1 and then 2.5, and the reader reads the
		// double only after a nonzero flag.
		if (id == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeDouble(id!!)
		}
		if (isActive == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (isActive!!) 1 else 0)
		}
		parcel.writeString(type)
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<DispenseInfo> {
		override fun createFromParcel(parcel: Parcel): DispenseInfo {
			return DispenseInfo(
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
					parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
					parcel.readString())
		}

		override fun newArray(size: Int): Array<DispenseInfo?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<DispenseInfo> = Creator()
	}
}
