/*
 * Holds a systolic blood pressure reading that Gson fills from JSON keys such as Value and
 * VitalInfo, stored as strings plus a nested VitalInfo. As a Parcelable it can pass between
 * Android components: writeToParcel flattens the fields, and CREATOR rebuilds the object through
 * the parcel constructor.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class SystolicBloodPressureInfo(
        @JsonKeyAnnotation("Value")
        var value: String? = null,
        @JsonKeyAnnotation("VitalInfo")
        var vitalInfo: VitalInfo? = null,
        @JsonKeyAnnotation("VitalLowerRange")
        var vitalLowerRange: String? = null,
        @JsonKeyAnnotation("VitalUpperRange")
        var vitalUpperRange: String? = null
) : Parcelable {

    /**
     * Reads must follow the exact order used by writeToParcel, because a Parcel stores no field
     * names; swapping two reads would silently shift the values.
     */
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

    companion object CREATOR : Parcelable.Creator<SystolicBloodPressureInfo> {
        override fun createFromParcel(parcel: Parcel): SystolicBloodPressureInfo {
            return SystolicBloodPressureInfo(parcel)
        }

        override fun newArray(size: Int): Array<SystolicBloodPressureInfo?> {
            return arrayOfNulls(size)
        }
    }
}
