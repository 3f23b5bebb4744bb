/*
 * Wraps a nested note result taken from JSON together with a signOffReason string, and makes the
 * pair Parcelable. signOffReason has no SerializedName, so its JSON key follows Gson's field
 * naming policy.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.providerNote

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class PatientClinicalNoteByIdResult(
    @JsonKeyAnnotation("GetPatientClinicalNoteByIdResult")
    var getPatientClinicalNoteByIdResult: GetPatientClinicalNoteByIdResult? = null,
    var signOffReason: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(GetPatientClinicalNoteByIdResult::class.java.classLoader),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nested result must itself be Parcelable, and a null one is written as a null marker.
        // The constructor reads it back with that class's loader, before the reason string, which
        // matches this write order.
        parcel.writeParcelable(getPatientClinicalNoteByIdResult, flags)
        parcel.writeString(signOffReason)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PatientClinicalNoteByIdResult> {
        override fun createFromParcel(parcel: Parcel): PatientClinicalNoteByIdResult {
            return PatientClinicalNoteByIdResult(parcel)
        }

        override fun newArray(size: Int): Array<PatientClinicalNoteByIdResult?> {
            return arrayOfNulls(size)
        }
    }
}
