/*
 * Wraps a single GetResultRadiologyDetailsResult under its JSON key. It is Parcelable so it can
 * travel in an Intent or Bundle as one nested parcelable.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class RadiologyDetailsResult(
    @JsonKeyAnnotation("GetResultRadiologyDetailsResult")
    var getResultRadiologyDetailsResult: GetResultRadiologyDetailsResult? = null
) : Parcelable {
    /**
     * Must read back the single value writeToParcel writes, in the same order. A null that was
     * written reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(GetResultRadiologyDetailsResult::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(getResultRadiologyDetailsResult, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework finds it when it recreates instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<RadiologyDetailsResult> {
        override fun createFromParcel(parcel: Parcel): RadiologyDetailsResult {
            return RadiologyDetailsResult(parcel)
        }

        override fun newArray(size: Int): Array<RadiologyDetailsResult?> {
            return arrayOfNulls(size)
        }
    }
}
