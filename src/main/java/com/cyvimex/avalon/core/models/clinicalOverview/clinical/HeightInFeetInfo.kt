/*
 * Carries a height reading with its vital info and its lower and upper range strings. Gson fills
 * these from JSON, and they pass between Android components as a Parcelable.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class HeightInFeetInfo(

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
     * Reads fields in the same order that writeToParcel writes them: value, vitalInfo, lower
     * range, upper range. Changing one order without the other shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readParcelable(VitalInfo::class.java.classLoader),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        // The nested VitalInfo is written with its class name, which readParcelable resolves with
        // VitalInfo's class loader; a null vitalInfo comes back as null.
        parcel.writeParcelable(vitalInfo, flags)
        parcel.writeString(vitalLowerRange)
        parcel.writeString(vitalUpperRange)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HeightInFeetInfo> {
        override fun createFromParcel(parcel: Parcel): HeightInFeetInfo {
            return HeightInFeetInfo(parcel)
        }

        override fun newArray(size: Int): Array<HeightInFeetInfo?> {
            return arrayOfNulls(size)
        }
    }
}
