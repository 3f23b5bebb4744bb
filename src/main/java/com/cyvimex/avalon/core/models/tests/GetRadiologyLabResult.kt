/*
 * Holds one radiology or lab entry mapped by Gson from the annotated JSON keys, including nested
 * address and contact objects, and implements Parcelable. writeToParcel emits nine values in field
 * order: strings go through writeString, and the nullable id and the two flags go through
 * writeValue.
 */
package com.cyvimex.avalon.core.models.tests

import android.os.Parcel
import android.os.Parcelable
import com.cyvimex.avalon.core.models.appointments.responsemodels.AddressInfo
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.Contact
import com.google.gson.annotations.SerializedName

data class GetRadiologyLabResult(
    @SerializedName("Address")
    var address: AddressInfo? = null,
    @SerializedName("AttachedDiagnosisType")
    var attachedDiagnosisType: String? = null,
    @SerializedName("BillType")
    var billType: String? = null,
    @SerializedName("CodingSystem")
    var codingSystem: String? = null,
    @SerializedName("Contact")
    var contact: Contact? = null,
    @SerializedName("Id")
    var id: Int? = null,
    @SerializedName("IsActive")
    var isActive: Boolean? = null,
    @SerializedName("LabType")
    var labType: String? = null,
    @SerializedName("Name")
    var name: String? = null,
    @SerializedName("Type")
    var type: String? = null,
    @SerializedName("isSelected")
    var isSelected: Boolean? = false
) : Parcelable {
    // Reading from a parcel is not supported: the address cannot be restored
    constructor(parcel: Parcel) : this(
        address = throw NotImplementedError("An operation is not implemented: Address")
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(attachedDiagnosisType)
        parcel.writeString(billType)
        parcel.writeString(codingSystem)
        // writeValue prefixes a type tag, so a null id is kept as null; for example, id = 5
        // becomes an Integer tag followed by 5.
        parcel.writeValue(id)
        parcel.writeValue(isActive)
        parcel.writeString(labType)
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeValue(isSelected)
    }

    /**
     * 0 means none of the written values is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field on the class, which
     * Android requires for Parcelable lookup.
     */
    companion object CREATOR : Parcelable.Creator<GetRadiologyLabResult> {
        /**
         * This always ends in the NotImplementedError thrown by the Parcel constructor.
         */
        override fun createFromParcel(parcel: Parcel): GetRadiologyLabResult {
            return GetRadiologyLabResult(parcel)
        }

        /**
         * Returns size empty slots for the caller to fill.
         */
        override fun newArray(size: Int): Array<GetRadiologyLabResult?> {
            return arrayOfNulls(size)
        }
    }

}
