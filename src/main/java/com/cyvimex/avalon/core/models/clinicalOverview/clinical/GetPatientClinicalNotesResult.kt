/*
 * Holds one clinical note record, filled by Gson from the JSON keys named in the annotations, and
 * carries it between Android components through a Parcel. writeToParcel writes the nineteen
 * properties in constructor order. Creator.createFromParcel reads them back in that same order and
 * passes them positionally to the constructor, so both sequences must change together. A property
 * added, removed or reordered in one place but not the other shifts every later read.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var defaulting to null, so a JSON key absent from the response
 * leaves that value null rather than failing.
 */
data class GetPatientClinicalNotesResult(
    @field:SerializedName("CaseId")
    var caseId: Int? = null,
    @field:SerializedName("ChiefComplaint")
    var chiefComplaint: String? = null,
    @field:SerializedName("Date")
    var date: String? = null,
    @field:SerializedName("DateString")
    var dateString: String? = null,
    @field:SerializedName("FromDate")
    var fromDate: String? = null,
    @field:SerializedName("IsSigned")
    var isSigned: Boolean? = null,
    @field:SerializedName("NoteDetail")
    var noteDetail: String? = null,
    @field:SerializedName("NoteId")
    var noteId: String? = null,
    @field:SerializedName("NoteType")
    var noteType: String? = null,
    @field:SerializedName("PatientId")
    var patientId: Int? = null,
    @field:SerializedName("ProviderName")
    var providerName: String? = null,
    @field:SerializedName("TemplateId")
    var templateId: Int? = null,
    @field:SerializedName("ToDate")
    var toDate: String? = null,
    @field:SerializedName("TypeTemplate")
    var typeTemplate: String? = null,
    @field:SerializedName("VisitReason")
    var visitReason: String? = null,
    @field:SerializedName("SignOffReason")
    var signOffReason: String? = null,
    @field:SerializedName("FormattedDate")
    var formattedDate: String? = null,
    @field:SerializedName("FormattedDateTime")
    var formattedDateTime: String? = null,
    @field:SerializedName("FormattedTime")
    var formattedTime: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are written as a presence flag (0 or 1) followed by the value
        val caseId = this.caseId
        if (caseId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(caseId)
        }
        // writeString and readString encode null themselves, so string properties need no separate
        // presence flag.
        parcel.writeString(chiefComplaint)
        parcel.writeString(date)
        parcel.writeString(dateString)
        parcel.writeString(fromDate)
        // The Boolean becomes two ints. For example, false writes 1 then 0, and null writes only a
        // single 0.
        val isSigned = this.isSigned
        if (isSigned == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSigned) 1 else 0)
        }
        parcel.writeString(noteDetail)
        parcel.writeString(noteId)
        parcel.writeString(noteType)
        val patientId = this.patientId
        if (patientId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(patientId)
        }
        parcel.writeString(providerName)
        val templateId = this.templateId
        if (templateId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(templateId)
        }
        parcel.writeString(toDate)
        parcel.writeString(typeTemplate)
        parcel.writeString(visitReason)
        parcel.writeString(signOffReason)
        parcel.writeString(formattedDate)
        parcel.writeString(formattedDateTime)
        parcel.writeString(formattedTime)
    }

    /**
     * Returning 0 declares that the parcel contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GetPatientClinicalNotesResult> {
        override fun createFromParcel(parcel: Parcel): GetPatientClinicalNotesResult {
            // Each nullable Int or Boolean first reads its flag. A 0 consumes just that one int,
            // so the next readString stays aligned with what writeToParcel emitted.
            return GetPatientClinicalNotesResult(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Lets the framework allocate typed arrays for parcelled lists, with every slot initially
         * null.
         */
        override fun newArray(size: Int): Array<GetPatientClinicalNotesResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static field on the outer class, which is where Android looks it up
         * when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GetPatientClinicalNotesResult> = Creator()
    }
}
