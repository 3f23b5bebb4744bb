/*
 * Models a temperature reading that Gson fills from JSON, with the value and its normal range kept
 * as strings beside a nested VitalInfo. Parcelable support lets it pass between Android
 * components, and CREATOR hands each parcel to the secondary constructor.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class TemperatureInfo(
		@JsonKeyAnnotation("Value")
		var value: String? = null,
		@JsonKeyAnnotation("VitalInfo")
		var vitalInfo: VitalInfo? = null,
		@JsonKeyAnnotation("VitalLowerRange")
		var vitalLowerRange: String? = null,
		@JsonKeyAnnotation("VitalUpperRange")
		var vitalUpperRange: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readParcelable<VitalInfo>(VitalInfo::class.java.classLoader),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        // A null vitalInfo is written as a null marker, so readParcelable in the constructor gives
        // back null instead of failing.
        parcel.writeParcelable(vitalInfo, flags)
        parcel.writeString(vitalLowerRange)
        parcel.writeString(vitalUpperRange)
    }

    /**
     * Zero means the object carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TemperatureInfo> {
        override fun createFromParcel(parcel: Parcel): TemperatureInfo {
            return TemperatureInfo(parcel)
        }

        override fun newArray(size: Int): Array<TemperatureInfo?> {
            return arrayOfNulls(size)
        }
    }
}
