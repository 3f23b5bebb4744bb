/*
 * Holds one lab result detail record that Gson fills from JSON, mapping each property to the key
 * in its annotation. The record can be put in an Android Parcel: writeToParcel writes the scalar
 * fields in a fixed order, and CREATOR builds instances through the parcel constructor, which must
 * read them back in that same order.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical

import android.os.Parcel
import android.os.Parcelable
import com.cyvimex.avalon.core.models.labResults.responseModels.LabResultsDc
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Every property has a default, so an instance can be built with no arguments.
 */
data class GetLabResultDetailsResult (
    @JsonKeyAnnotation("ButtonId") var buttonId: Any? = null,
    @JsonKeyAnnotation("CaseId") var caseId: Int? = null,
    @JsonKeyAnnotation("CompId") var compId: Int? = null,
    @JsonKeyAnnotation("CompRecId") var compRecId: Int? = null,
    @JsonKeyAnnotation("PatientId") var patientId: Int? = null,
    @JsonKeyAnnotation("ReportId") var reportId: Int? = null,
    @JsonKeyAnnotation("SelectedIds") var selectedIds: Any? = null,
    @JsonKeyAnnotation("SoapText") var soapText: Any? = null,
    @JsonKeyAnnotation("labResultsDc") var labResultsDc: ArrayList<LabResultsDc>? = null,
    @JsonKeyAnnotation("resultName") var resultName: String? = null,
    @JsonKeyAnnotation("isCritical") var isCritical: Boolean? = false
): Parcelable {
    // Reading from a parcel is not supported: the first argument always throws.
    constructor(parcel: Parcel) : this(
        TODO("buttonId"),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        TODO("selectedIds"),
        TODO("soapText"),
        TODO("labResultsDc"),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean) {
    }

    /**
     * Only the five Int ids, resultName and isCritical are written; buttonId, selectedIds,
     * soapText and labResultsDc are left out.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // writeValue records a null too, so a null id comes back as null through the as? Int cast.
        parcel.writeValue(caseId)
        parcel.writeValue(compId)
        parcel.writeValue(compRecId)
        parcel.writeValue(patientId)
        parcel.writeValue(reportId)
        parcel.writeString(resultName)
        parcel.writeValue(isCritical)
    }

    /**
     * Zero means no file descriptors are flagged in the contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the static field named CREATOR, which a companion object with this name
     * provides.
     */
    companion object CREATOR : Parcelable.Creator<GetLabResultDetailsResult> {
        override fun createFromParcel(parcel: Parcel): GetLabResultDetailsResult {
            return GetLabResultDetailsResult(parcel)
        }

        override fun newArray(size: Int): Array<GetLabResultDetailsResult?> {
            return arrayOfNulls(size)
        }
    }

}
