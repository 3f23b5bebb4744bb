/*
 * Holds the server's reply to adding or editing an appointment as a Gson-mapped object, whose
 * fields are filled by reflection from the JSON keys named in each annotation. Every property is a
 * nullable var that defaults to null, so a key missing from the reply leaves its field null
 * instead of failing the parse. Nested records such as status, gender, location, provider,
 * resource and visit reason map to their own response types. Loosely typed keys are kept as Any?
 * for the caller to inspect. The one derived value, isAppointmentUpdated, reads only appointmentId
 * and bookingRejectReason once parsing is done.
 */
package com.cyvimex.avalon.core.models.appointments.addAppointment

import com.cyvimex.avalon.core.models.appointments.responsemodels.AppointmentStatusInfo
import com.cyvimex.avalon.core.models.appointments.responsemodels.GenderInfo
import com.cyvimex.avalon.core.models.appointments.responsemodels.LocationInfo
import com.cyvimex.avalon.core.models.appointments.responsemodels.PracticeInfoDC
import com.cyvimex.avalon.core.models.appointments.responsemodels.ProviderInfo
import com.cyvimex.avalon.core.models.appointments.responsemodels.ResourceInfoDC
import com.cyvimex.avalon.core.models.appointments.responsemodels.VisitReasonInfo

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class AddEditAppointmentResult_(
    @field:JsonKeyAnnotation("AccountNo")
    var accountNo: Any? = null,
    @field:JsonKeyAnnotation("AppointmentDateTime")
    var appointmentDateTime: String? = null,
    @field:JsonKeyAnnotation("AppointmentDuration")
    var appointmentDuration: Int? = null,
    @field:JsonKeyAnnotation("AppointmentId")
    var appointmentId: String? = null,
    @field:JsonKeyAnnotation("AppointmentStartDate")
    var appointmentStartDate: String? = null,
    @field:JsonKeyAnnotation("AppointmentStatusInfo")
    var appointmentStatusInfo: AppointmentStatusInfo? = null,
    @field:JsonKeyAnnotation("BookingRejectReason")
    var bookingRejectReason: String? = null,
    @field:JsonKeyAnnotation("CRD_ReportID")
    var cRDReportID: Int? = null,
    @field:JsonKeyAnnotation("CaseId")
    var caseId: Int? = null,
    @field:JsonKeyAnnotation("Comments")
    var comments: Any? = null,
    @field:JsonKeyAnnotation("Dob")
    var dob: String? = null,
    @field:JsonKeyAnnotation("GenderInfo")
    var genderInfo: GenderInfo? = null,
    @field:JsonKeyAnnotation("GroupID")
    var groupID: Any? = null,
    @field:JsonKeyAnnotation("IINsId")
    var iINsId: Int? = null,
    @field:JsonKeyAnnotation("ImageId")
    var imageId: Any? = null,
    @field:JsonKeyAnnotation("ImageName")
    var imageName: Any? = null,
    @field:JsonKeyAnnotation("IsCardiology")
    var isCardiology: Boolean? = null,
    @field:JsonKeyAnnotation("IsNoteActive")
    var isNoteActive: Boolean? = null,
    @field:JsonKeyAnnotation("IsSuperBillExists")
    var isSuperBillExists: Boolean? = null,
    @field:JsonKeyAnnotation("LocationInfo")
    var locationInfo: ArrayList<Any?>?=null,
    @field:JsonKeyAnnotation("LocationInfoDC")
    var locationInfoDC: LocationInfo?=null,
    @field:JsonKeyAnnotation("ModifiedDate")
    var modifiedDate: String? = null,
    @field:JsonKeyAnnotation("NoteId")
    var noteId: Any? = null,
    @field:JsonKeyAnnotation("PatientAge")
    var patientAge: Int? = null,
    @field:JsonKeyAnnotation("PatientId")
    var patientId: Any? = null,
    @field:JsonKeyAnnotation("PatientImage")
    var patientImage: Any? = null,
    @field:JsonKeyAnnotation("PatientInsuranceEligibilityStatus")
    var patientInsuranceEligibilityStatus: Any? = null,
    @field:JsonKeyAnnotation("PatientName")
    var patientName: Any? = null,
    @field:JsonKeyAnnotation("PlanId")
    var planId: Int? = null,
    @field:JsonKeyAnnotation("PracticeInfoDC")
    var practiceInfoDC: PracticeInfoDC? = null,
    @field:JsonKeyAnnotation("PracticeInfoEntity")
    var practiceInfoEntity: Any? = null,
    @field:JsonKeyAnnotation("ProviderInfo")
    var providerInfo: ArrayList<Any?>?=null,
    @field:JsonKeyAnnotation("ProviderInfoDC")
    var providerInfoDC: ProviderInfo? = null,
    @field:JsonKeyAnnotation("ResourceId")
    var resourceId: Int? = null,
    @field:JsonKeyAnnotation("ResourceInfo")
    var resourceInfo: ArrayList<ResourceInfoDC> ?= null,
    @field:JsonKeyAnnotation("ResourceInfoDC")
    var resourceInfoDC: ResourceInfoDC? = null,
    @field:JsonKeyAnnotation("ResponseId")
    var responseId: Int? = null,
    @field:JsonKeyAnnotation("SlotDuration")
    var slotDuration: Int? = null,
    @field:JsonKeyAnnotation("SoapID")
    var soapID: Int? = null,
    @field:JsonKeyAnnotation("SuperBillId")
    var superBillId: Any? = null,
    @field:JsonKeyAnnotation("TimeStamp")
    var timeStamp: Any? = null,
    @field:JsonKeyAnnotation("TransportId")
    var transportId: Int? = null,
    @field:JsonKeyAnnotation("TransportStatusID")
    var transportStatusID: Int? = null,
    @field:JsonKeyAnnotation("VisitReasonInfo")
    var visitReasonInfo: VisitReasonInfo? = null,
    @field:JsonKeyAnnotation("locationId")
    var locationId: Int? = null,
    @field:JsonKeyAnnotation("providerId")
    var providerId: Int? = null,
    @field:JsonKeyAnnotation("Message")
    var message: String? = null
) {
    /** True when the server sent the appointment back without a rejection, i.e. the change was saved. */
    val isAppointmentUpdated: Boolean
        get() = appointmentId != null && bookingRejectReason == null
}
