/*
 * Holds one lab result record as read from a JSON response and lets it travel between Android
 * components as a Parcelable. Gson fills the fields by the key names given in its SerializedName
 * annotation, which is imported under an alias. Every constructor parameter has a default, so
 * Kotlin also emits a no-argument constructor; Gson can then create the object and leave absent
 * keys at their defaults. When parcelled, writeToParcel flattens the scalar fields in a fixed
 * order, and CREATOR rebuilds instances through the parcel constructor.
 */
package com.cyvimex.avalon.core.models.labResults.responseModels

import android.os.Parcel
import android.os.Parcelable
import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * JSON keys are case-sensitive and do not follow one style: most start upper case, but
 * "isAcknowledged", "resultName", "isCritical" and "resultType" start lower case, so each key must
 * match the payload exactly. Fields typed Any? accept whatever JSON type arrives, such as a
 * string, a number or a nested object. isCritical and isAdvisory default to false rather than
 * null, so a response without those keys reads as not critical and not advisory.
 */
data class LabResultsDc(


    @JsonKeyAnnotation("AccessionNo")
    var accessionNo: String? = null,

    @JsonKeyAnnotation("AssignedToNameForHeader")
    var assignedToNameForHeader: Any? = null,

    @JsonKeyAnnotation("AssignedToUsers")
    var assignedToUsers: ArrayList<OtherInfoResponse>? = null,

    @JsonKeyAnnotation("AttachedDocs")
    var attachedDocs: ArrayList<AttachDocument>? = null,

    @JsonKeyAnnotation("IsSelected")
    var isSelected: Int? = null,

    @JsonKeyAnnotation("LaboratoryId")
    var laboratoryId: Int? = null,

    @JsonKeyAnnotation("LaboratoryName")
    var laboratoryName: String? = null,

    @JsonKeyAnnotation("NoteId")
    var noteId: Int? = null,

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

    @JsonKeyAnnotation("ReasonId")
    var reasonId: Int? = null,

    @JsonKeyAnnotation("ReasonName")
    var reasonName: Any? = null,

    @JsonKeyAnnotation("Remarks")
    var remarks: Any? = null,

    @JsonKeyAnnotation("ResultChecked")
    var resultChecked: Boolean? = null,

    @JsonKeyAnnotation("ResultDate")
    var resultDate: String? = null,

    @JsonKeyAnnotation("ResultDcList")
    var resultDcList: ArrayList<ResultDcList>? = null,

    @JsonKeyAnnotation("ResultStatusId")
    var resultStatusId: Int? = null,

    @JsonKeyAnnotation("ResultStatusName")
    var resultStatusName: Any? = null,

    @JsonKeyAnnotation("ResultTime")
    var resultTime: String? = null,

    @JsonKeyAnnotation("Reviews")
    var reviews: ArrayList<com.cyvimex.avalon.core.models.labResults.responseModels.labDetailsResponseV1.Review>? = null,

    @JsonKeyAnnotation("SoapText")
    var soapText: Any? = null,

    @JsonKeyAnnotation("StatusId")
    var statusId: Int? = null,

    @JsonKeyAnnotation("StatusName")
    var statusName: String? = null,

    @JsonKeyAnnotation("isAcknowledged")
    var isAcknowledged: Boolean? = null,

    @JsonKeyAnnotation("resultName")
    var resultName: String? = null,

    @JsonKeyAnnotation("isCritical")
    var isCritical: Boolean? = false,

    @JsonKeyAnnotation("IsAdvisory")
    var isAdvisory: Boolean? = false,

    @JsonKeyAnnotation("resultType")
    var resultType: String? = null


) : Parcelable {
    // Reading from a parcel is not supported: it fails after the first string.
    constructor(parcel: Parcel) : this() {
        parcel.readString()
        TODO("assignedToNameForHeader")
    }

    // Nullable Int and Boolean fields go through writeValue, which records a type tag before the
    // value, so a null is kept as null. Strings use writeString, which also accepts null. Any
    // reader must consume the values in exactly this order.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessionNo)
        parcel.writeValue(isSelected)
        parcel.writeValue(laboratoryId)
        parcel.writeString(laboratoryName)
        parcel.writeValue(noteId)
        parcel.writeValue(orderId)
        parcel.writeString(orderNo)
        parcel.writeValue(orderingProviderId)
        parcel.writeString(orderingProviderName)
        parcel.writeValue(patientId)
        parcel.writeValue(reasonId)
        parcel.writeValue(resultChecked)
        parcel.writeString(resultDate)
        parcel.writeValue(resultStatusId)
        parcel.writeString(resultTime)
        parcel.writeValue(statusId)
        parcel.writeString(statusName)
        parcel.writeValue(isAcknowledged)
        parcel.writeString(resultName)
        parcel.writeValue(isCritical)
        parcel.writeValue(isAdvisory)
        parcel.writeString(resultType)
    }

    // Zero means the written data holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR makes Kotlin emit a static CREATOR field on LabResultsDc, which
    // is the field Android looks up to rebuild Parcelable objects.
    companion object CREATOR : Parcelable.Creator<LabResultsDc> {
        override fun createFromParcel(parcel: Parcel): LabResultsDc {
            return LabResultsDc(parcel)
        }

        /**
         * The returned array holds only nulls, with a length of size; the caller fills its slots.
         */
        override fun newArray(size: Int): Array<LabResultsDc?> {
            return arrayOfNulls(size)
        }
    }
}
