/*
 * Models a weight reading in ounces that Gson fills from JSON, but here the range bounds are
 * untyped, so whatever Gson produces for them is kept as is. The value and VitalInfo are parcelled
 * directly, while the bounds go through tagged values.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class WeightInOZInfo(
		@JsonKeyAnnotation("Value")
		var value: String? = null,
		@JsonKeyAnnotation("VitalInfo")
		var vitalInfo: VitalInfo? = null,
		@JsonKeyAnnotation("VitalLowerRange")
		var vitalLowerRange: Any? = null,
		@JsonKeyAnnotation("VitalUpperRange")
		var vitalUpperRange: Any? = null
) : Parcelable {

    /**
     * readValue recovers each bound from the type tag that writeValue stored, so a number comes
     * back as a number; the order must match writeToParcel.
     */
    constructor(parcel: Parcel ) : this(
        parcel.readString(),
        parcel.readParcelable<VitalInfo>(VitalInfo::class.java.classLoader),
        parcel.readValue(WeightInOZInfo::class.java.classLoader),
        parcel.readValue(WeightInOZInfo::class.java.classLoader)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeParcelable(vitalInfo, flags)
        // writeValue throws if a bound holds a type that Parcel cannot write.
        parcel.writeValue(vitalLowerRange)
        parcel.writeValue(vitalUpperRange)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WeightInOZInfo> {
        override fun createFromParcel(parcel: Parcel): WeightInOZInfo {
            return WeightInOZInfo(parcel)
        }

        override fun newArray(size: Int): Array<WeightInOZInfo?> {
            return arrayOfNulls(size)
        }
    }
}
