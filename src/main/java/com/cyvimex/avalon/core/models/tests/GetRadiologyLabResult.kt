package com.cyvimex.avalon.core.models.tests

import android.os.Parcel
import android.os.Parcelable
import com.cyvimex.avalon.core.models.appointments.responsemodels.AddressInfo
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.Contact
import com.google.gson.annotations.SerializedName as JsonKey
import kotlin.NotImplementedError as NotImplementedException

data class GetRadiologyLabResult(
    @JsonKey("Address")
    var address: AddressInfo? = null,
    @JsonKey("AttachedDiagnosisType")
    var attachedDiagnosisType: String? = null,
    @JsonKey("BillType")
    var billType: String? = null,
    @JsonKey("CodingSystem")
    var codingSystem: String? = null,
    @JsonKey("Contact")
    var contact: Contact? = null,
    @JsonKey("Id")
    var id: Int? = null,
    @JsonKey("IsActive")
    var isActive: Boolean? = null,
    @JsonKey("LabType")
    var labType: String? = null,
    @JsonKey("Name")
    var name: String? = null,
    @JsonKey("Type")
    var type: String? = null,
    @JsonKey("isSelected")
    var isSelected: Boolean? = false
) : Parcelable {
    // Reading from a parcel is not supported: the address cannot be restored
    constructor(parcel: Parcel) : this(
        address = throw NotImplementedException("An operation is not implemented: Address")
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(attachedDiagnosisType)
        parcel.writeString(billType)
        parcel.writeString(codingSystem)
        // writeValue tags each value with its type, so a null Int or Boolean is kept without a
        // separate presence flag.
        parcel.writeValue(id)
        parcel.writeValue(isActive)
        parcel.writeString(labType)
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeValue(isSelected)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetRadiologyLabResult> {
        /**
         * This always ends in the NotImplementedException thrown by the Parcel constructor.
         */
        override fun createFromParcel(parcel: Parcel): GetRadiologyLabResult {
            return GetRadiologyLabResult(parcel)
        }

        /**
         * The returned array holds only nulls until the caller fills it.
         */
        override fun newArray(size: Int): Array<GetRadiologyLabResult?> {
            return arrayOfNulls(size)
        }
    }

}
