/*
 * Holds a body surface area reading, its VitalInfo and its lower and upper range values, with
 * fields bound to the capitalised JSON keys through Gson's SerializedName. It implements Android's
 * Parcelable so it can be passed between components: writeToParcel writes the string value and
 * then the VitalInfo, and the Parcel constructor reads them back in that order.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class BSAInfo(
	@JsonKeyAnnotation("Value") var value: String? = null,
	@JsonKeyAnnotation("VitalInfo") var vitalInfo: VitalInfo? = null,
	@JsonKeyAnnotation("VitalLowerRange") var vitalLowerRange: Any? = null,
	@JsonKeyAnnotation("VitalUpperRange") var vitalUpperRange: Any? = null
) : Parcelable {
	/**
	 * Invoked through CREATOR.createFromParcel, and it has to read in the same order that
	 * writeToParcel writes.
	 */
	constructor(parcel: Parcel) : this() {
		value = parcel.readString()
		vitalInfo = parcel.readParcelable(VitalInfo::class.java.classLoader)
		// The range fields are never written to the parcel, so reading them back is not supported.
		vitalLowerRange = TODO("vitalLowerRange")
		vitalUpperRange = TODO("vitalUpperRange")
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(value)
		parcel.writeParcelable(vitalInfo, flags)
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Naming the companion CREATOR makes Kotlin emit a static CREATOR field, which Android looks
	 * up to rebuild instances from a Parcel.
	 */
	companion object CREATOR : Parcelable.Creator<BSAInfo> {
		override fun createFromParcel(parcel: Parcel): BSAInfo {
			return BSAInfo(parcel)
		}

		/**
		 * Slots start out null and the framework fills them when it unpacks a typed array.
		 */
		override fun newArray(size: Int): Array<BSAInfo?> {
			return arrayOfNulls(size)
		}
	}
}
