/*
 * Carries one clinical note between Android components by flattening every property into a Parcel
 * and rebuilding it in the same order. writeToParcel emits the fields in declaration order, and
 * the private Parcel constructor, reached through CREATOR.createFromParcel, reads them back by
 * position, so both sides share one implicit layout with no field names or version marker.
 * Nullable numbers, booleans, the component list and the two nested models are each preceded by an
 * int presence flag. Strings rely on Parcel's own null handling, and locationInfo relies on
 * writeParcelable. Adding, removing or reordering a property means changing the writer and the
 * constructor together.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.providerNote

import android.os.Parcel
import android.os.Parcelable

import com.cyvimex.avalon.core.models.appointments.responsemodels.GetPatientAppointmentList
import com.cyvimex.avalon.core.models.appointments.responsemodels.LocationInfo
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.GetLocalizedNoteTimeResult

import com.google.gson.annotations.SerializedName

/**
 * Response model for one clinical note. SerializedName names map the server fields, and the whole object
 * also travels through Parcel. `appointment` has no SerializedName, so only app code or unparcelling sets
 * it.
 */
data class GetPatientClinicalNoteByIdResult(
    @field:SerializedName("AppendText")
    var appendText: String? = null,
    @field:SerializedName("AppointmentId")
    var appointmentId: Int? = null,
    @field:SerializedName("CaseId")
    var caseId: String? = null,
    @field:SerializedName("CaseName")
    var caseName: String? = null,
    @field:SerializedName("DsDate")
    var dsDate: String? = null,
    @field:SerializedName("IsNewComponentAdded")
    var isNewComponentAdded: Boolean? = null,
    @field:SerializedName("IsSigned")
    var isSigned: Boolean? = null,
    @field:SerializedName("LocationId")
    var locationId: Int? = null,
    @field:SerializedName("NoteDetail")
    var noteDetail: String? = null,
    @field:SerializedName("NoteId")
    var noteId: Int? = null,
    @field:SerializedName("NoteSoapTextDetail")
    var noteSoapTextDetail: String? = null,
    @field:SerializedName("NoteTemplateId")
    var noteTemplateId: String? = null,
    @field:SerializedName("NoteType")
    var noteType: String? = null,
    @field:SerializedName("NoteTypeName")
    var noteTypeName: String? = null,
    @field:SerializedName("PatientId")
    var patientId: Int? = null,
    @field:SerializedName("RefProviderSpecialityId")
    var refProviderSpecialityId: String? = null,
    @field:SerializedName("PlainNoteSoapText")
    var plainNoteSoapText: String? = null,
    @field:SerializedName("ProviderId")
    var providerId: Int? = null,
    @field:SerializedName("ProviderName")
    var providerName: String? = null,
    @field:SerializedName("ProviderNoteComponentSoapList")
    var providerNoteComponentSoapList: ArrayList<ProviderNoteComponentSoap>? = null,
    @field:SerializedName("ReasonId")
    var reasonId: String? = null,
    @field:SerializedName("RefProviderSpecialtyId")
    var refProviderSpecialtyId: Int? = null,
    @field:SerializedName("RefProviderSpecialtyName")
    var refProviderSpecialtyName: String? = null,
    @field:SerializedName("ReferringProviderId")
    var referringProviderId: Int? = null,
    @field:SerializedName("ReferringProviderName")
    var referringProviderName: String? = null,
    @field:SerializedName("ReportIndex")
    var reportIndex: Int? = null,
    @field:SerializedName("RoleId")
    var roleId: String? = null,
    @field:SerializedName("SignOffText")
    var signOffText: String? = null,
    @field:SerializedName("SignedDate")
    var signedDate: String? = null,
    @field:SerializedName("TemplateName")
    var templateName: String? = null,
    @field:SerializedName("TimeStamp")
    var timeStamp: Int? = null,
    @field:SerializedName("VisitReason")
    var visitReason: String? = null,
    @field:SerializedName("eSuperBillID")
    var eSuperBillID: Int? = null,
    @field:SerializedName("RefProviderSpecialityName")
    var refProviderSpecialityName: String? = null,
    @field:SerializedName("DsDateString")
    var dsDateString: String? = null,
    @field:SerializedName("SignedDateString")
    var signedDateString: String? = null,
    @field:SerializedName("FacilityDateString")
    var facilityDateString: String? = null,
    @field:SerializedName("FacilityDateTimeString")
    var facilityDateTimeString: String? = null,
    @field:SerializedName("FacilityTimeString")
    var facilityTimeString: String? = null,
    @field:SerializedName("FormattedDate")
    var formattedDate: String? = null,
    @field:SerializedName("FormattedDateTime")
    var formattedDateTime: String? = null,
    @field:SerializedName("FormattedTime")
    var formattedTime: String? = null,
    @field:SerializedName("UserTimeZone")
    var userTimeZone: String? = null,
    @field:SerializedName("LocationInfo")
    var locationInfo: LocationInfo? = null,
    @field:SerializedName("LocalizedNoteTime")
    var localizedNoteTime: GetLocalizedNoteTimeResult? = null,

    var appointment: GetPatientAppointmentList? = null
) : Parcelable {
    // Nullable values are preceded by a presence flag: 0 = null, 1 = value follows.
    @Suppress("UNCHECKED_CAST")
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            // A leading flag of 0 means the list was null when written, so no size or items follow
            // and the reader moves straight on to reasonId.
            null
        } else {
            // The size read here is the count writeToParcel wrote before the items; for example, a
            // list of two components arrives as 1, 2, then two parcelable entries.
            val size = parcel.readInt()
            val list = ArrayList<ProviderNoteComponentSoap?>(size)
            for (index in 0 until size) {
                // Each item is read with this class's class loader, which must be able to resolve
                // the ProviderNoteComponentSoap class name recorded in the parcel.
                list.add(parcel.readParcelable(GetPatientClinicalNoteByIdResult::class.java.classLoader))
            }
            // readParcelable returns a nullable type, so the list is built as nullable and then
            // cast to the declared element type; the cast is unchecked, so nothing is verified at
            // runtime.
            list as ArrayList<ProviderNoteComponentSoap>
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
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
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(GetPatientClinicalNoteByIdResult::class.java.classLoader),
        if (parcel.readInt() == 0) null else GetLocalizedNoteTimeResult.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else GetPatientAppointmentList.CREATOR.createFromParcel(parcel)
    )

    // Writes fields in exactly the order the private constructor reads them; a single mismatch
    // shifts every later read onto the wrong bytes.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appendText)
        // Copying the var into a local lets Kotlin smart-cast it to non-null, because the property
        // itself could change between the check and the use.
        val appointmentId = this.appointmentId
        if (appointmentId == null) {
            // For null only the flag 0 is written, and the reader then skips the value read; for
            // 42 the parcel gets 1 followed by 42.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(appointmentId)
        }
        parcel.writeString(caseId)
        parcel.writeString(caseName)
        parcel.writeString(dsDate)
        val isNewComponentAdded = this.isNewComponentAdded
        if (isNewComponentAdded == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Booleans travel as ints under their presence flag: false becomes 1, 0 and reads back
            // as false because 0 != 0 is false, while null becomes a single 0.
            parcel.writeInt(if (isNewComponentAdded) 1 else 0)
        }
        val isSigned = this.isSigned
        if (isSigned == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSigned) 1 else 0)
        }
        val locationId = this.locationId
        if (locationId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(locationId)
        }
        // Strings need no flag because writeString and readString carry null themselves.
        parcel.writeString(noteDetail)
        val noteId = this.noteId
        if (noteId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(noteId)
        }
        parcel.writeString(noteSoapTextDetail)
        parcel.writeString(noteTemplateId)
        parcel.writeString(noteType)
        parcel.writeString(noteTypeName)
        val patientId = this.patientId
        if (patientId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(patientId)
        }
        // refProviderSpecialityId is a String and is written as one, unlike refProviderSpecialtyId
        // further down, which is an Int under a flag; the two spellings are separate properties
        // with different types and slots.
        parcel.writeString(refProviderSpecialityId)
        parcel.writeString(plainNoteSoapText)
        val providerId = this.providerId
        if (providerId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(providerId)
        }
        parcel.writeString(providerName)
        val providerNoteComponentSoapList = this.providerNoteComponentSoapList
        if (providerNoteComponentSoapList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes first so the reader can preallocate the list and knows how many
            // readParcelable calls to make.
            parcel.writeInt(providerNoteComponentSoapList.size)
            for (item in providerNoteComponentSoapList) {
                // writeParcelable records the item's class name before its data, which is what
                // readParcelable needs to find the matching creator.
                parcel.writeParcelable(item, flags)
            }
        }
        parcel.writeString(reasonId)
        val refProviderSpecialtyId = this.refProviderSpecialtyId
        if (refProviderSpecialtyId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(refProviderSpecialtyId)
        }
        parcel.writeString(refProviderSpecialtyName)
        val referringProviderId = this.referringProviderId
        if (referringProviderId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(referringProviderId)
        }
        parcel.writeString(referringProviderName)
        val reportIndex = this.reportIndex
        if (reportIndex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(reportIndex)
        }
        parcel.writeString(roleId)
        parcel.writeString(signOffText)
        parcel.writeString(signedDate)
        parcel.writeString(templateName)
        // timeStamp is an Int here, so it uses the same flag-then-writeInt scheme as the ids.
        val timeStamp = this.timeStamp
        if (timeStamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(timeStamp)
        }
        parcel.writeString(visitReason)
        val eSuperBillID = this.eSuperBillID
        if (eSuperBillID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(eSuperBillID)
        }
        // These ten strings, from refProviderSpecialityName to userTimeZone, are read back by the
        // ten consecutive readString calls after eSuperBillID in the constructor.
        parcel.writeString(refProviderSpecialityName)
        parcel.writeString(dsDateString)
        parcel.writeString(signedDateString)
        parcel.writeString(facilityDateString)
        parcel.writeString(facilityDateTimeString)
        parcel.writeString(facilityTimeString)
        parcel.writeString(formattedDate)
        parcel.writeString(formattedDateTime)
        parcel.writeString(formattedTime)
        parcel.writeString(userTimeZone)
        // locationInfo gets no separate flag because writeParcelable writes its own null marker
        // and readParcelable returns null for it.
        parcel.writeParcelable(locationInfo, flags)
        val localizedNoteTime = this.localizedNoteTime
        if (localizedNoteTime == null) {
            // A null localizedNoteTime writes only 0, and the reader then returns null without
            // invoking the creator.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested note time is written inline without a class name, so the reader must call
            // GetLocalizedNoteTimeResult.CREATOR directly rather than readParcelable.
            localizedNoteTime.writeToParcel(parcel, flags)
        }
        val appointment = this.appointment
        if (appointment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // appointment is written last, so it is also the last value the constructor reads; it
            // uses the same inline scheme as localizedNoteTime and is rebuilt through
            // GetPatientAppointmentList.CREATOR.
            appointment.writeToParcel(parcel, flags)
        }
    }

    // Returns 0, so this object reports no CONTENTS_FILE_DESCRIPTOR bit to the framework.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR gives the class the static CREATOR field that the Parcelable
    // contract looks up by reflection.
    companion object CREATOR : Parcelable.Creator<GetPatientClinicalNoteByIdResult> {
        override fun createFromParcel(parcel: Parcel): GetPatientClinicalNoteByIdResult {
            // Delegates to the private constructor, which consumes the parcel from its current
            // read position.
            return GetPatientClinicalNoteByIdResult(parcel)
        }

        /**
         * Used when an array of these notes is unparcelled; every slot starts null and is filled
         * afterwards.
         */
        override fun newArray(size: Int): Array<GetPatientClinicalNoteByIdResult?> {
            return arrayOfNulls(size)
        }
    }
}
