/*
 * Holds one radiology result entry decoded from JSON, with each property bound to a key through
 * Gson's SerializedName, imported under the alias JsonKeyAnnotation. As a Parcelable it can be
 * passed between Android components: writeToParcel flattens properties into a Parcel, and the
 * CREATOR companion is what Android calls to rebuild instances and arrays.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Every property is nullable with a null default, so a key missing from the JSON leaves its
 * property null, and the class gets a no-argument constructor. Keys match exactly, mixing forms
 * such as "CaseId" and "radiologyName".
 */
data class ResultRadiologyListDC(
    @JsonKeyAnnotation("AssignedUsersList")
    var assignedUsersList: ArrayList<Any>? = null,
    @JsonKeyAnnotation("CaseId")
    var caseId: Int? = null,
    @JsonKeyAnnotation("Flag")
    var flag: Any? = null,
    @JsonKeyAnnotation("IsSelected")
    var isSelected: Int? = null,
    @JsonKeyAnnotation("LaboratoryId")
    var laboratoryId: Int? = null,
    @JsonKeyAnnotation("LaboratoryName")
    var laboratoryName: String? = null,
    @JsonKeyAnnotation("NoteId")
    var noteId: Int? = null,
    @JsonKeyAnnotation("OrderDetailID")
    var orderDetailID: Int? = null,
    @JsonKeyAnnotation("OrderDetails")
    var orderDetails: Any? = null,
    @JsonKeyAnnotation("OrderId")
    var orderId: Int? = null,
    @JsonKeyAnnotation("OrderNo")
    var orderNo: String? = null,
    @JsonKeyAnnotation("OrderingProviderId")
    var orderingProviderId: Int? = null,
    @JsonKeyAnnotation("OrderingProviderName")
    var orderingProviderName: String? = null,
    @JsonKeyAnnotation("PatientId")
    var patientId: Int? = null,
    @JsonKeyAnnotation("PatientName")
    var patientName: String? = null,
    @JsonKeyAnnotation("RadiologyDCList")
    var radiologyDCList: ArrayList<RadiologyDC>? = null,
    @JsonKeyAnnotation("RadiologyDate")
    var radiologyDate: String? = null,
    @JsonKeyAnnotation("RadiologyTime")
    var radiologyTime: String? = null,
    @JsonKeyAnnotation("Result")
    var result: Any? = null,
    @JsonKeyAnnotation("ReviewRemarks")
    var reviewRemarks: Any? = null,
    @JsonKeyAnnotation("SoapText")
    var soapText: String? = null,
    @JsonKeyAnnotation("Status")
    var status: String? = null,
    @JsonKeyAnnotation("Urgency")
    var urgency: Any? = null,
    @JsonKeyAnnotation("isAcknowledged")
    var isAcknowledged: Boolean? = null,
    @JsonKeyAnnotation("radiologyName")
    var radiologyName: String? = null,
    @JsonKeyAnnotation("radiologyCount")
    var radiologyCount: Int? = null,
    @JsonKeyAnnotation("resultType")
    var resultType: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this() {
        TODO("assignedUsersList")
    }

    // Only the Int, String and Boolean properties are written, in declaration order; a reader must
    // read them back in this same order, since a Parcel stores no field names.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue stores a type tag with each value, so a null Int or Boolean comes back as
        // null.
        parcel.writeValue(caseId)
        parcel.writeValue(isSelected)
        parcel.writeValue(laboratoryId)
        parcel.writeString(laboratoryName)
        parcel.writeValue(noteId)
        parcel.writeValue(orderDetailID)
        parcel.writeValue(orderId)
        parcel.writeString(orderNo)
        parcel.writeValue(orderingProviderId)
        parcel.writeString(orderingProviderName)
        parcel.writeValue(patientId)
        parcel.writeString(patientName)
        parcel.writeString(radiologyDate)
        parcel.writeString(radiologyTime)
        parcel.writeString(soapText)
        parcel.writeString(status)
        parcel.writeValue(isAcknowledged)
        parcel.writeString(radiologyName)
        parcel.writeValue(radiologyCount)
        parcel.writeString(resultType)
    }

    // Zero means the Parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR exposes it as the static field Android looks up when
    // unparcelling.
    companion object CREATOR : Parcelable.Creator<ResultRadiologyListDC> {
        override fun createFromParcel(parcel: Parcel): ResultRadiologyListDC {
            return ResultRadiologyListDC(parcel)
        }

        /**
         * Android calls this when unparcelling an array; every slot starts null until filled.
         */
        override fun newArray(size: Int): Array<ResultRadiologyListDC?> {
            return arrayOfNulls(size)
        }
    }
}
