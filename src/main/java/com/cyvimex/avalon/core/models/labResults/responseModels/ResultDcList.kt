/*
 * Holds one lab result entry as mapped from JSON by Gson, with every field nullable and defaulting
 * to null so a missing key leaves that property null. The class also implements Android's
 * Parcelable: writeToParcel flattens scalar fields in a fixed order, and the CREATOR companion
 * rebuilds an instance through the Parcel constructor, which must read values back in that same
 * order.
 */
package com.cyvimex.avalon.core.models.labResults.responseModels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Each aliased SerializedName annotation binds a property to its exact JSON key, including the
 * lowercase-led keys such as isEditable.
 */
data class ResultDcList(

    @JsonKeyAnnotation("AOERequired")
    var aOERequired: Boolean? = null,
    @JsonKeyAnnotation("IsTestChecked")
    var isTestChecked: Boolean? = null,
    @JsonKeyAnnotation("ResultAttachmentDcList")
    var resultAttachmentDcList: List<Any>? = null,
    @JsonKeyAnnotation("ResultCode")
    var resultCode: String? = null,
    @JsonKeyAnnotation("ResultDate")
    var resultDate: String? = null,
    @JsonKeyAnnotation("ResultId")
    var resultId: Int? = null,
    @JsonKeyAnnotation("ResultName")
    var resultName: String? = null,
    @JsonKeyAnnotation("ResultObservationDcList")
    var resultObservationDcList: ArrayList<ResultObservationDcList>? = null,
    @JsonKeyAnnotation("ResultObservationsChecked")
    var resultObservationsChecked: Boolean? = null,
    @JsonKeyAnnotation("Status")
    var status: String? = null,
    @JsonKeyAnnotation("isEditable")
    var isEditable: Boolean? = null,
    @JsonKeyAnnotation("isElectronic")
    var isElectronic: Boolean? = null,
    @JsonKeyAnnotation("isExternal")
    var isExternal: Boolean? = null,
    @JsonKeyAnnotation("isResultCritical")
    var isResultCritical: Boolean? = null
) :Parcelable{
    /**
     * Delegates to the no-argument primary constructor first, so every field starts as null; the
     * safe cast turns a null or non-Boolean value into null instead of throwing.
     */
    constructor(parcel: Parcel) : this() {

        aOERequired = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isTestChecked = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        // Reading the attachment list from a parcel is not supported; this always throws.
        TODO("resultAttachmentDcList")
    }

    /**
     * writeValue is used for the nullable Boolean and Int fields so that a null value is kept as
     * null when read back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(aOERequired)
        parcel.writeValue(isTestChecked)
        parcel.writeString(resultCode)
        parcel.writeString(resultDate)
        parcel.writeValue(resultId)
        parcel.writeString(resultName)
        parcel.writeValue(resultObservationsChecked)
        parcel.writeString(status)
        parcel.writeValue(isEditable)
        parcel.writeValue(isElectronic)
        parcel.writeValue(isExternal)
        parcel.writeValue(isResultCritical)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResultDcList> {
        override fun createFromParcel(parcel: Parcel): ResultDcList {
            return ResultDcList(parcel)
        }

        /**
         * Returns a null-filled array of the requested size for Parcel to fill.
         */
        override fun newArray(size: Int): Array<ResultDcList?> {
            return arrayOfNulls(size)
        }
    }
}
