/*
 * Holds one laboratory record read from JSON and lets it be passed between Android components as a
 * Parcelable. Each field is bound to its JSON key through Gson's SerializedName, imported under
 * another name. writeToParcel flattens the fields in declaration order. The secondary Parcel
 * constructor, reached through CREATOR.createFromParcel, reads them back in exactly that order, so
 * the writer and the reader must always change together. Address and contact are written and read
 * through their own Parcelable implementations.
 */
package com.cyvimex.avalon.core.models.orders

import android.os.Parcel
import android.os.Parcelable
import com.cyvimex.avalon.core.models.appointments.responsemodels.AddressInfo
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.Contact
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Every property is a nullable var. The last three default to false instead of null, so an
 * instance built in code without those arguments parcels them as present and false.
 */
data class GetLaboratoryResult(
    @field:JsonKeyAnnotation("Address")
    var address: AddressInfo? = null,

    @field:JsonKeyAnnotation("AttachedDiagnosisType")
    var attachedDiagnosisType: String? = null,

    @field:JsonKeyAnnotation("BillType")
    var billType: String? = null,

    @field:JsonKeyAnnotation("CodingSystem")
    var codingSystem: String? = null,

    @field:JsonKeyAnnotation("Contact")
    var contact: Contact? = null,

    @field:JsonKeyAnnotation("Id")
    var id: Int? = null,

    @field:JsonKeyAnnotation("IsActive")
    var isActive: Boolean? = null,

    @field:JsonKeyAnnotation("LabType")
    var labType: String? = null,

    @field:JsonKeyAnnotation("Name")
    var name: String? = null,

    @field:JsonKeyAnnotation("Type")
    var type: String? = null,

    @field:JsonKeyAnnotation("isSelected")
    var isSelected: Boolean? = null,

    @field:JsonKeyAnnotation("ShowCourtesyCopy")
    var showCourtesyCopy: Boolean? = false,

    @field:JsonKeyAnnotation("PSC")
    var pSC: Boolean? = false,

    @field:JsonKeyAnnotation("bEnableMultipleAOEResponce")
    var bEnableMultipleAOEResponce: Boolean? = false
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(GetLaboratoryResult::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(GetLaboratoryResult::class.java.classLoader),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(address, flags)
        parcel.writeString(attachedDiagnosisType)
        parcel.writeString(billType)
        parcel.writeString(codingSystem)
        parcel.writeParcelable(contact, flags)
        // The var is copied into a local so the null check smart-casts to Int. Null writes only
        // the flag 0; otherwise the flag 1 is followed by the value. For example, 42 is written as
        // 1 then 42, and null as a single 0.
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // Booleans use the same presence flag followed by 1 for true or 0 for false: true is
        // written as 1,1, false as 1,0, and null as a single 0.
        val isActive = this.isActive
        if (isActive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isActive) 1 else 0)
        }
        // Strings need no presence flag here, because writeString records null itself and
        // readString returns it.
        parcel.writeString(labType)
        parcel.writeString(name)
        parcel.writeString(type)
        val isSelected = this.isSelected
        if (isSelected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSelected) 1 else 0)
        }
        // These last three flags must stay in this order to match the final three reads in the
        // Parcel constructor.
        val showCourtesyCopy = this.showCourtesyCopy
        if (showCourtesyCopy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showCourtesyCopy) 1 else 0)
        }
        val pSC = this.pSC
        if (pSC == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (pSC) 1 else 0)
        }
        val bEnableMultipleAOEResponce = this.bEnableMultipleAOEResponce
        if (bEnableMultipleAOEResponce == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (bEnableMultipleAOEResponce) 1 else 0)
        }
    }

    /**
     * Returning 0 means the parcel contents carry no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion object is named CREATOR so Android's Parcelable lookup finds it as the static
     * field. newArray returns an array of the requested size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<GetLaboratoryResult> {
        override fun createFromParcel(parcel: Parcel): GetLaboratoryResult {
            return GetLaboratoryResult(parcel)
        }

        override fun newArray(size: Int): Array<GetLaboratoryResult?> {
            return arrayOfNulls(size)
        }
    }
}
