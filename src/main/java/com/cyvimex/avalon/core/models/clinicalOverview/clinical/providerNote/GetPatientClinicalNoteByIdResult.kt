package com.cyvimex.avalon.core.models.clinicalOverview.clinical.providerNote

import android.os.Parcel
import android.os.Parcelable

import com.cyvimex.avalon.core.models.appointments.responsemodels.GetPatientAppointmentList
import com.cyvimex.avalon.core.models.appointments.responsemodels.LocationInfo
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.GetLocalizedNoteTimeResult

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Response model for one clinical note. JsonKey names map the server fields, and the whole object
 * also travels through Parcel. `appointment` has no JsonKey, so only app code or unparcelling sets
 * it.
 */
data class GetPatientClinicalNoteByIdResult(
    @field:JsonKey("AppendText")
    var appendText: String? = null,
    @field:JsonKey("AppointmentId")
    var appointmentId: Int? = null,
    @field:JsonKey("CaseId")
    var caseId: String? = null,
    @field:JsonKey("CaseName")
    var caseName: String? = null,
    @field:JsonKey("DsDate")
    var dsDate: String? = null,
    @field:JsonKey("IsNewComponentAdded")
    var isNewComponentAdded: Boolean? = null,
    @field:JsonKey("IsSigned")
    var isSigned: Boolean? = null,
    @field:JsonKey("LocationId")
    var locationId: Int? = null,
    @field:JsonKey("NoteDetail")
    var noteDetail: String? = null,
    @field:JsonKey("NoteId")
    var noteId: Int? = null,
    @field:JsonKey("NoteSoapTextDetail")
    var noteSoapTextDetail: String? = null,
    @field:JsonKey("NoteTemplateId")
    var noteTemplateId: String? = null,
    @field:JsonKey("NoteType")
    var noteType: String? = null,
    @field:JsonKey("NoteTypeName")
    var noteTypeName: String? = null,
    @field:JsonKey("PatientId")
    var patientId: Int? = null,
    @field:JsonKey("RefProviderSpecialityId")
    var refProviderSpecialityId: String? = null,
    @field:JsonKey("PlainNoteSoapText")
    var plainNoteSoapText: String? = null,
    @field:JsonKey("ProviderId")
    var providerId: Int? = null,
    @field:JsonKey("ProviderName")
    var providerName: String? = null,
    @field:JsonKey("ProviderNoteComponentSoapList")
    var providerNoteComponentSoapList: ArrayList<ProviderNoteComponentSoap>? = null,
    @field:JsonKey("ReasonId")
    var reasonId: String? = null,
    @field:JsonKey("RefProviderSpecialtyId")
    var refProviderSpecialtyId: Int? = null,
    @field:JsonKey("RefProviderSpecialtyName")
    var refProviderSpecialtyName: String? = null,
    @field:JsonKey("ReferringProviderId")
    var referringProviderId: Int? = null,
    @field:JsonKey("ReferringProviderName")
    var referringProviderName: String? = null,
    @field:JsonKey("ReportIndex")
    var reportIndex: Int? = null,
    @field:JsonKey("RoleId")
    var roleId: String? = null,
    @field:JsonKey("SignOffText")
    var signOffText: String? = null,
    @field:JsonKey("SignedDate")
    var signedDate: String? = null,
    @field:JsonKey("TemplateName")
    var templateName: String? = null,
    @field:JsonKey("TimeStamp")
    var timeStamp: Int? = null,
    @field:JsonKey("VisitReason")
    var visitReason: String? = null,
    @field:JsonKey("eSuperBillID")
    var eSuperBillID: Int? = null,
    @field:JsonKey("RefProviderSpecialityName")
    var refProviderSpecialityName: String? = null,
    @field:JsonKey("DsDateString")
    var dsDateString: String? = null,
    @field:JsonKey("SignedDateString")
    var signedDateString: String? = null,
    @field:JsonKey("FacilityDateString")
    var facilityDateString: String? = null,
    @field:JsonKey("FacilityDateTimeString")
    var facilityDateTimeString: String? = null,
    @field:JsonKey("FacilityTimeString")
    var facilityTimeString: String? = null,
    @field:JsonKey("FormattedDate")
    var formattedDate: String? = null,
    @field:JsonKey("FormattedDateTime")
    var formattedDateTime: String? = null,
    @field:JsonKey("FormattedTime")
    var formattedTime: String? = null,
    @field:JsonKey("UserTimeZone")
    var userTimeZone: String? = null,
    @field:JsonKey("LocationInfo")
    var locationInfo: LocationInfo? = null,
    @field:JsonKey("LocalizedNoteTime")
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
            null
        } else {
            val size = parcel.readInt()
            val list = ArrayList<ProviderNoteComponentSoap?>(size)
            for (index in 0 until size) {
                // Uses this class's ClassLoader to resolve the class name stored before each item.
                list.add(parcel.readParcelable(GetPatientClinicalNoteByIdResult::class.java.classLoader))
            }
            // The cast only changes the static type. An element written as null is still null
            // inside the returned list.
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

    // Fields are written in exactly the order the private Parcel constructor reads them. Adding,
    // removing or reordering a field on one side only shifts every later read and corrupts the
    // object. Each nullable Int, Boolean, list and nested object is preceded by an int flag (0 =
    // null, 1 = value follows). Strings rely on writeString's own null handling.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appendText)
        val appointmentId = this.appointmentId
        if (appointmentId == null) {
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
            // A Boolean travels as an int, so a present true is written as 1, 1 and a present
            // false as 1, 0.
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
            // The list layout is flag, size, then one writeParcelable per item. For example, two
            // items give 1, 2, item, item. An empty list writes 1, 0 and reads back as an empty
            // list, not null.
            parcel.writeInt(providerNoteComponentSoapList.size)
            for (item in providerNoteComponentSoapList) {
                // writeParcelable stores each item's class name, so the reader needs a ClassLoader
                // that can resolve the item class. A null item is written as a null marker and
                // reads back as null.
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
        // No presence flag here, because writeParcelable records null itself and the reader
        // matches it with readParcelable.
        parcel.writeParcelable(locationInfo, flags)
        val localizedNoteTime = this.localizedNoteTime
        if (localizedNoteTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // This is written inline without a class name, so the reader must call
            // GetLocalizedNoteTimeResult.CREATOR right after the flag.
            localizedNoteTime.writeToParcel(parcel, flags)
        }
        val appointment = this.appointment
        if (appointment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // This is written inline like localizedNoteTime and read back with
            // GetPatientAppointmentList.CREATOR. It must stay last to match the constructor.
            appointment.writeToParcel(parcel, flags)
        }
    }

    // Returning 0 declares that no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Android finds the creator through a static field named CREATOR, so this companion must keep
    // that name.
    companion object CREATOR : Parcelable.Creator<GetPatientClinicalNoteByIdResult> {
        override fun createFromParcel(parcel: Parcel): GetPatientClinicalNoteByIdResult {
            return GetPatientClinicalNoteByIdResult(parcel)
        }

        /**
         * The returned array holds only nulls, and Parcel array reads fill it.
         */
        override fun newArray(size: Int): Array<GetPatientClinicalNoteByIdResult?> {
            return arrayOfNulls(size)
        }
    }
}
