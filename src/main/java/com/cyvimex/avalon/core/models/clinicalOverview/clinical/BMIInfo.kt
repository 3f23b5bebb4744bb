/*
 * Holds a BMI value with its lower and upper range strings and a nested VitalInfo, read by Gson
 * and made Parcelable. Fields are written and read in one fixed order: value, vitalInfo, lower
 * range, then upper range.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class BMIInfo(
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
        parcel.readParcelable(VitalInfo::class.java.classLoader),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        // Writes the nested object's class name and then its own data, or a null marker when
        // vitalInfo is null.
        parcel.writeParcelable(vitalInfo, flags)
        parcel.writeString(vitalLowerRange)
        parcel.writeString(vitalUpperRange)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion named CREATOR supplies the static field Android uses to rebuild BMIInfo,
     * handing the parcel to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<BMIInfo> {
        override fun createFromParcel(parcel: Parcel): BMIInfo {
            return BMIInfo(parcel)
        }

        override fun newArray(size: Int): Array<BMIInfo?> {
            return arrayOfNulls(size)
        }
    }
}
