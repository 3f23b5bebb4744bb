/*
 * Wraps the GetLabResultDetailsResult object that Gson parses from the matching JSON key. It is
 * carried across parcels by nesting it with writeParcelable and readParcelable.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class LabResultDetailsResult(

	@JsonKeyAnnotation("GetLabResultDetailsResult")
    var getLabResultDetailsResult: GetLabResultDetailsResult? = null
):Parcelable {
    /**
     * Reads back the single nested value written by writeToParcel. It uses
     * GetLabResultDetailsResult's class loader to resolve the class name stored in the parcel, and
     * a null field comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(GetLabResultDetailsResult::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(getLabResultDetailsResult, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LabResultDetailsResult> {
        override fun createFromParcel(parcel: Parcel): LabResultDetailsResult {
            return LabResultDetailsResult(parcel)
        }

        override fun newArray(size: Int): Array<LabResultDetailsResult?> {
            return arrayOfNulls(size)
        }
    }
}
