/*
 * Holds one appointment record tied to a provider note, filled from JSON where each property takes
 * the value of the key named in its annotation (Gson's SerializedName, imported under an alias).
 * Every property is a nullable var with a null default, so a no-argument constructor exists and
 * any key missing from the JSON stays null. The record can also be flattened into an Android
 * Parcel. writeToParcel writes values one after another in a fixed sequence. The Parcel
 * constructor, reached through CREATOR, reads them back in that same sequence, because a Parcel
 * stores no field names and each read takes the next written value.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical

import android.os.Parcel
import android.os.Parcelable
import com.cyvimex.avalon.core.models.appointments.responsemodels.GenderInfo
import com.cyvimex.avalon.core.models.appointments.responsemodels.LocationInfo
import com.cyvimex.avalon.core.models.appointments.responsemodels.PracticeInfoDC
import com.cyvimex.avalon.core.models.appointments.responsemodels.ProviderInfo
import com.cyvimex.avalon.core.models.appointments.responsemodels.ResourceInfoDC
import com.cyvimex.avalon.core.models.appointments.responsemodels.VisitReasonInfo
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Numbers and flags use boxed nullable types such as Int? and Boolean?, so an absent key stays
 * null rather than turning into 0 or false.
 */
data class GetProviderNoteAppointmentsResult(
    @JsonKeyAnnotation("AccountNo") var accountNo: String? = null,
    @JsonKeyAnnotation("AppointmentDateTime") var appointmentDateTime: String? = null,
    @JsonKeyAnnotation("AppointmentDuration") var appointmentDuration: Int? = null,
    @JsonKeyAnnotation("AppointmentId") var appointmentId: String? = null,
    @JsonKeyAnnotation("AppointmentStartDate") var appointmentStartDate: String? = null,
    @JsonKeyAnnotation("AppointmentStatusInfo") var appointmentStatusInfo: AppointmentStatusInfo? = null,
    @JsonKeyAnnotation("BookingRejectReason") var bookingRejectReason: String? = null,
    @JsonKeyAnnotation("CRD_ReportID") var cRDReportID: Int? = null,
    @JsonKeyAnnotation("CaseId") var caseId: Int? = null,
    @JsonKeyAnnotation("Comments") var comments: String? = null,
    @JsonKeyAnnotation("Dob") var dob: String? = null,
    @JsonKeyAnnotation("GenderInfo") var genderInfo: GenderInfo? = null,
    @JsonKeyAnnotation("GroupID") var groupID: Int? = null,
    @JsonKeyAnnotation("IINsId") var iINsId: Int? = null,
    @JsonKeyAnnotation("ImageId") var imageId: Int? = null,
    @JsonKeyAnnotation("ImageName") var imageName: Any? = null,
    @JsonKeyAnnotation("IsCardiology") var isCardiology: Boolean? = null,
    @JsonKeyAnnotation("IsNoteActive") var isNoteActive: Boolean? = null,
    @JsonKeyAnnotation("IsSuperBillExists") var isSuperBillExists: Boolean? = null,
    @JsonKeyAnnotation("LocationInfo") var locationInfo: List<Any?>? = null,
    @JsonKeyAnnotation("LocationInfoDC") var locationInfoDC: LocationInfo? = null,
    @JsonKeyAnnotation("ModifiedDate") var modifiedDate: String? = null,
    @JsonKeyAnnotation("NoteId") var noteId: String? = null,
    @JsonKeyAnnotation("PatientAge") var patientAge: Int? = null,
    @JsonKeyAnnotation("PatientId") var patientId: String? = null,
    @JsonKeyAnnotation("PatientImage") var patientImage: Any? = null,
    @JsonKeyAnnotation("PatientInsuranceEligibilityStatus") var patientInsuranceEligibilityStatus: Any? = null,
    @JsonKeyAnnotation("PatientName") var patientName: Any? = null,
    @JsonKeyAnnotation("PlanId") var planId: Int? = null,
    @JsonKeyAnnotation("PracticeInfoDC") var practiceInfoDC: PracticeInfoDC? = null,
    @JsonKeyAnnotation("PracticeInfoEntity") var practiceInfoEntity: Any? = null,
    @JsonKeyAnnotation("ProviderInfo") var providerInfo: List<Any?>? = null,
    @JsonKeyAnnotation("ProviderInfoDC") var providerInfoDC: ProviderInfo? = null,
    @JsonKeyAnnotation("ResourceId") var resourceId: Int? = null,
    @JsonKeyAnnotation("ResourceInfo") var resourceInfo: List<Any?>? = null,
    @JsonKeyAnnotation("ResourceInfoDC") var resourceInfoDC: ResourceInfoDC? = null,
    @JsonKeyAnnotation("ResponseId") var responseId: Int? = null,
    @JsonKeyAnnotation("SlotDuration") var slotDuration: Int? = null,
    @JsonKeyAnnotation("SoapID") var soapID: Int? = null,
    @JsonKeyAnnotation("SuperBillId") var superBillId: Any? = null,
    @JsonKeyAnnotation("TimeStamp") var timeStamp: Any? = null,
    @JsonKeyAnnotation("TransportId") var transportId: Int? = null,
    @JsonKeyAnnotation("TransportStatusID") var transportStatusID: Int? = null,
    @JsonKeyAnnotation("VisitReasonInfo") var visitReasonInfo: VisitReasonInfo? = null,
    @JsonKeyAnnotation("locationId") var locationId: Int? = null,
    @JsonKeyAnnotation("providerId") var providerId: Int? = null,
    @JsonKeyAnnotation("SignedDate") var signedDate: String? = null
) :Parcelable {

    // Calls the empty primary constructor first, which sets every property to null, and then
    // assigns values in the order writeToParcel wrote them.
    constructor(parcel: Parcel) : this() {
        accountNo = parcel.readString()
        appointmentDateTime = parcel.readString()
        // readValue returns Any?, so the is Int check assigns only when an Int was stored. For
        // example, a stored 30 comes back as 30 and is assigned, while a null written by
        // writeValue comes back as null and leaves the default in place.
        val valueAppointmentDuration = parcel.readValue(Int::class.java.classLoader)
        if (valueAppointmentDuration is Int) {
            appointmentDuration = valueAppointmentDuration
        }
        appointmentId = parcel.readString()
        appointmentStartDate = parcel.readString()
        // readParcelable uses the class loader of the target type to find its CREATOR, and a null
        // written by writeParcelable reads back as null.
        appointmentStatusInfo = parcel.readParcelable(AppointmentStatusInfo::class.java.classLoader)
        bookingRejectReason = parcel.readString()
        // Uses the same type-checked read as appointmentDuration, and its position must match the
        // writeValue(cRDReportID) call.
        val valueCRDReportID = parcel.readValue(Int::class.java.classLoader)
        if (valueCRDReportID is Int) {
            cRDReportID = valueCRDReportID
        }
        val valueCaseId = parcel.readValue(Int::class.java.classLoader)
        if (valueCaseId is Int) {
            caseId = valueCaseId
        }
        comments = parcel.readString()
        dob = parcel.readString()
        // genderInfo sits between dob and groupID in the stream, matching the write order.
        genderInfo = parcel.readParcelable(GenderInfo::class.java.classLoader)
        val valueGroupID = parcel.readValue(Int::class.java.classLoader)
        if (valueGroupID is Int) {
            groupID = valueGroupID
        }
        val valueIINsId = parcel.readValue(Int::class.java.classLoader)
        if (valueIINsId is Int) {
            iINsId = valueIINsId
        }

        val valueImageId = parcel.readValue(Int::class.java.classLoader)
        if (valueImageId is Int) {
            imageId = valueImageId
        }

        TODO("imageName")
    }

    // Reordering, adding or removing a write here shifts every later read in the Parcel
    // constructor. Strings use writeString, nullable numbers and booleans use writeValue so that
    // null survives, and nested models use writeParcelable.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountNo)
        parcel.writeString(appointmentDateTime)
        // writeValue stores a type tag before the value, so 30 is written as an Int tag followed
        // by 30 and null as a null tag; readValue uses that tag to return the right boxed type.
        parcel.writeValue(appointmentDuration)
        parcel.writeString(appointmentId)
        parcel.writeString(appointmentStartDate)
        parcel.writeParcelable(appointmentStatusInfo, flags)
        parcel.writeString(bookingRejectReason)
        parcel.writeValue(cRDReportID)
        parcel.writeValue(caseId)
        parcel.writeString(comments)
        parcel.writeString(dob)
        parcel.writeParcelable(genderInfo, flags)
        parcel.writeValue(groupID)
        parcel.writeValue(iINsId)
        parcel.writeValue(imageId)

        // Writing booleans through writeValue keeps null, true and false as three distinct values.
        parcel.writeValue(isCardiology)
        parcel.writeValue(isNoteActive)
        parcel.writeValue(isSuperBillExists)

        parcel.writeParcelable(locationInfoDC, flags)
        parcel.writeString(modifiedDate)
        parcel.writeString(noteId)
        parcel.writeValue(patientAge)
        parcel.writeString(patientId)
        parcel.writeValue(planId)
        parcel.writeParcelable(practiceInfoDC, flags)
        parcel.writeParcelable(providerInfoDC, flags)
        parcel.writeValue(resourceId)
        parcel.writeParcelable(resourceInfoDC, flags)
        parcel.writeValue(responseId)
        parcel.writeValue(slotDuration)
        parcel.writeValue(soapID)

        parcel.writeValue(transportId)
        parcel.writeValue(transportStatusID)

        // The flags received by writeToParcel are passed unchanged to each nested writeParcelable,
        // so nested models see the same write context.
        parcel.writeParcelable(visitReasonInfo, flags)
        parcel.writeValue(locationId)
        parcel.writeValue(providerId)
        // signedDate is the last value in the stream.
        parcel.writeString(signedDate)
    }

    // Returning 0 reports that this object declares no special contents, such as file descriptors,
    // under Android's Parcelable contract.
    override fun describeContents(): Int {
        return 0
    }

    // Android locates the static CREATOR field by that name to rebuild instances, and
    // createFromParcel hands the Parcel to the secondary constructor.
    companion object CREATOR : Parcelable.Creator<GetProviderNoteAppointmentsResult> {
        override fun createFromParcel(parcel: Parcel): GetProviderNoteAppointmentsResult {
            return GetProviderNoteAppointmentsResult(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, so a size of 3 gives three
         * empty slots for the framework to fill.
         */
        override fun newArray(size: Int): Array<GetProviderNoteAppointmentsResult?> {
            return arrayOfNulls(size)
        }
    }
}
