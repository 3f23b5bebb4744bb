/*
 * Holds one provider case as read by Gson from JSON keys such as "CaseID", and implements
 * Parcelable so it can travel in a Parcel. Writing goes through writeToParcel, and reading goes
 * through CREATOR and the parcel constructor.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.providerNotes

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * caseDescription is typed Any? so Gson keeps whatever JSON shape arrives there, and every
 * property defaults to null, so any key may be absent.
 */
data class GetProviderCasesResultX(

    @field:JsonKeyAnnotation("CaseDescription")
    var caseDescription: Any? = null,

    @field:JsonKeyAnnotation("CaseID")
    var caseID: Int? = null,

    @field:JsonKeyAnnotation("CaseName")
    var caseName: String? = null,

    @field:JsonKeyAnnotation("CaseType")
    var caseType: String? = null,

    @field:JsonKeyAnnotation("LocationID")
    var locationID: Int? = null,

    @field:JsonKeyAnnotation("MemberID")
    var memberID: Int? = null,

    @field:JsonKeyAnnotation("PatientID")
    var patientID: Int? = null,

    @field:JsonKeyAnnotation("ProviderID")
    var providerID: Int? = null,

    @field:JsonKeyAnnotation("StartDate")
    var startDate: String? = null,
) : Parcelable {

    // Reading caseDescription from a parcel is not supported, so this always throws.
    constructor(parcel: Parcel) : this(caseDescription = TODO("caseDescription"))

    /**
     * Writes eight values in a fixed order that any reader must follow, leaving out
     * caseDescription; writeValue keeps a null Int as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(caseID)
        parcel.writeString(caseName)
        parcel.writeString(caseType)
        parcel.writeValue(locationID)
        parcel.writeValue(memberID)
        parcel.writeValue(patientID)
        parcel.writeValue(providerID)
        parcel.writeString(startDate)
    }

    /**
     * Returning 0 declares that no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when rebuilding the object.
     */
    companion object CREATOR : Parcelable.Creator<GetProviderCasesResultX> {
        override fun createFromParcel(parcel: Parcel): GetProviderCasesResultX {
            return GetProviderCasesResultX(parcel)
        }

        override fun newArray(size: Int): Array<GetProviderCasesResultX?> {
            return arrayOfNulls(size)
        }
    }
}
