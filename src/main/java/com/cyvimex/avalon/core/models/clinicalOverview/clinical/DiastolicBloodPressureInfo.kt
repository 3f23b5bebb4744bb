/*
 * Holds a diastolic blood pressure reading, its VitalInfo and its lower and upper range strings,
 * mapped from the capitalised JSON keys by Gson. It implements Android's Parcelable: writeToParcel
 * writes the four fields in declaration order, and the Parcel constructor passes the same reads
 * straight to the primary constructor. The two sequences have to stay aligned position for
 * position.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class DiastolicBloodPressureInfo(
	@JsonKeyAnnotation("Value") var value: String? = null,
	@JsonKeyAnnotation("VitalInfo") var vitalInfo: VitalInfo? = null,
	@JsonKeyAnnotation("VitalLowerRange") var vitalLowerRange: String? = null,
	@JsonKeyAnnotation("VitalUpperRange") var vitalUpperRange: String? = null
) : Parcelable {
	/**
	 * The arguments are evaluated left to right, so each read takes the next field in the order
	 * writeToParcel wrote them.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readParcelable(VitalInfo::class.java.classLoader),
		parcel.readString(),
		parcel.readString()) {
	}

	/**
	 * Reordering these writes without reordering the constructor's reads would put the values into
	 * the wrong fields on the receiving side.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(value)
		parcel.writeParcelable(vitalInfo, flags)
		parcel.writeString(vitalLowerRange)
		parcel.writeString(vitalUpperRange)
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * The companion is named CREATOR so that a static field with the name Android requires is
	 * emitted.
	 */
	companion object CREATOR : Parcelable.Creator<DiastolicBloodPressureInfo> {
		override fun createFromParcel(parcel: Parcel): DiastolicBloodPressureInfo {
			return DiastolicBloodPressureInfo(parcel)
		}

		override fun newArray(size: Int): Array<DiastolicBloodPressureInfo?> {
			return arrayOfNulls(size)
		}
	}
}
