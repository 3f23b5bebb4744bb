package com.cyvimex.avalon.core.models.superbill

import com.cyvimex.avalon.core.models.appointments.responsemodels.LocationInfo
import com.cyvimex.avalon.core.models.appointments.responsemodels.VisitReasonInfo
import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse
import com.google.gson.annotations.SerializedName as m52
import com.google.gson.Gson
import java.util.ArrayList

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. The list
 * fields start empty rather than null, but their types still accept null. The generated copy() is
 * shallow and would share these ArrayList instances. The key "visitReasonInfo" is lower camel
 * case, unlike the other keys, so keep its exact spelling when renaming.
 */
data class GetPatientChargeByIdResult(
        @m52("AddendumList")
        var addendumList: ArrayList<Addendum>? = ArrayList(),
        @m52("AppointmentId")
        var appointmentId: Int? = 0,
        @m52("bChargeComment")
        var bChargeComment: Boolean? = null,
        @m52("ChargeCaptureId")
        var chargeCaptureId: Int? = null,
        @m52("Comment")
        var comment: String? = null,
        @m52("CptInfo")
        var cptInfo: ArrayList<CptInfo>? = ArrayList(),
        @m52("CreateDate")
        var createDate: String? = null,
        @m52("CreateDateString")
        var createDateString: String? = null,
        @m52("eSuperBillID")
        var eSuperBillID: Int? = null,
        @m52("ESuperbillStatus")
        var eSuperbillStatus: String? = null,
        @m52("EncounterDate")
        var encounterDate: String? = null,
        @m52("EncounterDateString")
        var encounterDateString: String? = null,
        @m52("IcdInfo")
        var icdInfo: ArrayList<IcdInfo>? = ArrayList(),
        @m52("IsConnectSuperbillToAppointment")
        var isConnectSuperbillToAppointment: Boolean? = null,
        @m52("IsDuplicateAppointment")
        var isDuplicateAppointment: Boolean? = null,
        @m52("IsDuplicateSuperbill")
        var isDuplicateSuperbill: Boolean? = null,
        @m52("IsNoteSigned")
        var isNoteSigned: Boolean? = null,
        @m52("IsSigned")
        var isSigned: Boolean? = null,
        @m52("LocationInfo")
        var locationInfo: LocationInfo? = null,
        @m52("NoteDesc")
        var noteDesc: Any? = null,
        @m52("NoteID")
        var noteID: Int? = 0,
        @m52("PatientId")
        var patientId: Int? = null,
        @m52("PrimaryIcdCode")
        var primaryIcdCode: Any? = null,
        @m52("ProviderInfo")
        var providerInfo: OtherInfoResponse? = null,
        @m52("SignText")
        var signText: String? = null,
        @m52("SignUserID")
        var signUserID: String? = null,
        @m52("SignedDate")
        var signedDate: String? = "/Date(-2208985200000+0000)/",
        @m52("SignedDateString")
        var signedDateString: String? = null,
        @m52("Timestamp")
        var timeStamp: Any? = null,
        @m52("VisitId")
        var visitId: Int? = null,
        @m52("visitReasonInfo")
        var visitReasonInfo: VisitReasonInfo? = null,
        @m52("FormattedEncounterDate")
        var formattedEncounterDate: String? = null
    ) {
    // Deep copy through a JSON round trip
    fun clone(): GetPatientChargeByIdResult {
        val cloned = Gson().toJson(this, GetPatientChargeByIdResult::class.java)
        // A plain `as` cast throws ClassCastException, rather than returning null, if the second
        // step yields any other type.
        return Gson().fromJson(cloned, GetPatientChargeByIdResult::class.java) as GetPatientChargeByIdResult
    }
}
