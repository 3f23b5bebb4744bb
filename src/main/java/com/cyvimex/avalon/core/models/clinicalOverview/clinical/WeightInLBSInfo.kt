/*
 * Models a weight reading in pounds as Gson maps it from JSON, with the value and range bounds as
 * strings next to a nested VitalInfo. Writing and reading the parcel use one fixed field order, so
 * the object can travel inside a Bundle or Intent.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class WeightInLBSInfo(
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
        parcel.writeParcelable(vitalInfo, flags)
        parcel.writeString(vitalLowerRange)
        parcel.writeString(vitalUpperRange)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WeightInLBSInfo> {
        override fun createFromParcel(parcel: Parcel): WeightInLBSInfo {
            return WeightInLBSInfo(parcel)
        }

        /**
         * Android uses this when unparceling arrays; every slot starts null and is filled by
         * createFromParcel.
         */
        override fun newArray(size: Int): Array<WeightInLBSInfo?> {
            return arrayOfNulls(size)
        }
    }
}
