/*
 * Holds radiology result details that Gson fills from JSON keys such as CaseId and
 * ResultRadiologyListDC, through the aliased SerializedName annotation. As a Parcelable, it writes
 * its integer ids to a parcel in a fixed order, and the CREATOR companion builds instances from a
 * parcel through the secondary constructor.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class GetResultRadiologyDetailsResult(

	@JsonKeyAnnotation("ButtonId")
    var buttonId: Any? = null,

	@JsonKeyAnnotation("CaseId")
    var caseId: Int? = null,

	@JsonKeyAnnotation("CompId")
    var compId: Int? = null,

	@JsonKeyAnnotation("CompRecId")
    var compRecId: Int? = null,

	@JsonKeyAnnotation("PatientId")
    var patientId: Int? = null,

	@JsonKeyAnnotation("ReportId")
    var reportId: Int? = null,

	@JsonKeyAnnotation("OrderId")
    var orderId: Int? = null,

	@JsonKeyAnnotation("ResultRadiologyListDC")
    var resultRadiologyListDC: ArrayList<ResultRadiologyListDC>? = null,

	@JsonKeyAnnotation("SelectedIds")
    var selectedIds: Any? = null,

	@JsonKeyAnnotation("SoapText")
    var soapText: Any? = null
) : Parcelable {
    // Reading from a parcel is not implemented and always throws.
    constructor(parcel: Parcel) : this(buttonId = TODO("buttonId"))

    /**
     * Each id goes through writeValue, which stores a type tag before the value, so a null Int
     * stays null; a reader must take them back in this order: caseId, compId, compRecId,
     * patientId, reportId, orderId.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(caseId)
        parcel.writeValue(compId)
        parcel.writeValue(compRecId)
        parcel.writeValue(patientId)
        parcel.writeValue(reportId)
        parcel.writeValue(orderId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetResultRadiologyDetailsResult> {
        override fun createFromParcel(parcel: Parcel): GetResultRadiologyDetailsResult {
            return GetResultRadiologyDetailsResult(parcel)
        }

        override fun newArray(size: Int): Array<GetResultRadiologyDetailsResult?> {
            return arrayOfNulls(size)
        }
    }
}
