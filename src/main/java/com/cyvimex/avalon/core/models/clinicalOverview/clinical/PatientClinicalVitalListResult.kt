/*
 * Holds the vital-sign list that Gson reads from the GetPatientClinicalVitalListResult key of a
 * response. As a Parcelable, its CREATOR builds each instance through the Parcel constructor, and
 * newArray returns an array of nulls of the requested size.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PatientClinicalVitalListResult(
        @SerializedName("GetPatientClinicalVitalListResult")
        var getPatientClinicalVitalListResult:  ArrayList<GetPatientClinicalVitalListResult>? = null
)  :Parcelable{
    constructor(parcel: Parcel) : this(

    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PatientClinicalVitalListResult> {
        override fun createFromParcel(parcel: Parcel): PatientClinicalVitalListResult {
            return PatientClinicalVitalListResult(parcel)
        }

        override fun newArray(size: Int): Array<PatientClinicalVitalListResult?> {
            return arrayOfNulls(size)
        }
    }
}
