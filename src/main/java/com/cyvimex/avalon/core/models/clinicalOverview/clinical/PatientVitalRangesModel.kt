/*
 * Holds the vital-ranges list that Gson reads from the GetPatientVitalRangesResult key of a
 * response. As a Parcelable, its CREATOR makes instances through the Parcel constructor, and
 * newArray gives an array of nulls of the requested size.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PatientVitalRangesModel(

        @SerializedName("GetPatientVitalRangesResult")
        var getPatientVitalRangesResult :  ArrayList<GetPatientVitalRangesResult>? =null
)  :Parcelable{
    constructor(parcel: Parcel) : this(

    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PatientVitalRangesModel> {
        override fun createFromParcel(parcel: Parcel): PatientVitalRangesModel {
            return PatientVitalRangesModel(parcel)
        }

        override fun newArray(size: Int): Array<PatientVitalRangesModel?> {
            return arrayOfNulls(size)
        }
    }
}
