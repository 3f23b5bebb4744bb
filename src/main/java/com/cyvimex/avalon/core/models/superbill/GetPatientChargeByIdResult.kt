/*
 * Holds one patient charge record that Gson builds from JSON, with each property bound to its JSON
 * key by the SerializedName annotations and nested types for addenda, CPT and ICD entries,
 * location, provider and visit reason. The clone method writes the instance to a JSON string and
 * parses it back, so the copy gets its own lists and nested objects rather than sharing the
 * source's.
 */
package com.cyvimex.avalon.core.models.superbill

import com.cyvimex.avalon.core.models.appointments.responsemodels.LocationInfo
import com.cyvimex.avalon.core.models.appointments.responsemodels.VisitReasonInfo
import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse
import com.google.gson.annotations.SerializedName
import com.google.gson.Gson
import java.util.ArrayList

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and a key
 * missing from the JSON keeps its default. Keys are matched exactly, including the lowercase
 * "bChargeComment", "eSuperBillID" and "visitReasonInfo".
 */
data class GetPatientChargeByIdResult(
        @SerializedName("AddendumList")
        var addendumList: ArrayList<Addendum>? = ArrayList(),
        @SerializedName("AppointmentId")
        var appointmentId: Int? = 0,
        @SerializedName("bChargeComment")
        var bChargeComment: Boolean? = null,
        @SerializedName("ChargeCaptureId")
        var chargeCaptureId: Int? = null,
        @SerializedName("Comment")
        var comment: String? = null,
        @SerializedName("CptInfo")
        var cptInfo: ArrayList<CptInfo>? = ArrayList(),
        @SerializedName("CreateDate")
        var createDate: String? = null,
        @SerializedName("CreateDateString")
        var createDateString: String? = null,
        @SerializedName("eSuperBillID")
        var eSuperBillID: Int? = null,
        @SerializedName("ESuperbillStatus")
        var eSuperbillStatus: String? = null,
        @SerializedName("EncounterDate")
        var encounterDate: String? = null,
        @SerializedName("EncounterDateString")
        var encounterDateString: String? = null,
        @SerializedName("IcdInfo")
        var icdInfo: ArrayList<IcdInfo>? = ArrayList(),
        @SerializedName("IsConnectSuperbillToAppointment")
        var isConnectSuperbillToAppointment: Boolean? = null,
        @SerializedName("IsDuplicateAppointment")
        var isDuplicateAppointment: Boolean? = null,
        @SerializedName("IsDuplicateSuperbill")
        var isDuplicateSuperbill: Boolean? = null,
        @SerializedName("IsNoteSigned")
        var isNoteSigned: Boolean? = null,
        @SerializedName("IsSigned")
        var isSigned: Boolean? = null,
        @SerializedName("LocationInfo")
        var locationInfo: LocationInfo? = null,
        @SerializedName("NoteDesc")
        var noteDesc: Any? = null,
        @SerializedName("NoteID")
        var noteID: Int? = 0,
        @SerializedName("PatientId")
        var patientId: Int? = null,
        @SerializedName("PrimaryIcdCode")
        var primaryIcdCode: Any? = null,
        @SerializedName("ProviderInfo")
        var providerInfo: OtherInfoResponse? = null,
        @SerializedName("SignText")
        var signText: String? = null,
        @SerializedName("SignUserID")
        var signUserID: String? = null,
        @SerializedName("SignedDate")
        var signedDate: String? = "/Date(-2208985200000+0000)/",
        @SerializedName("SignedDateString")
        var signedDateString: String? = null,
        @SerializedName("Timestamp")
        var timeStamp: Any? = null,
        @SerializedName("VisitId")
        var visitId: Int? = null,
        @SerializedName("visitReasonInfo")
        var visitReasonInfo: VisitReasonInfo? = null,
        @SerializedName("FormattedEncounterDate")
        var formattedEncounterDate: String? = null
    ) {
    // Deep copy through a JSON round trip
    fun clone(): GetPatientChargeByIdResult {
        // Gson leaves out null fields by default, so a null property in the source is absent from
        // this string. When it is parsed back it takes the constructor default: a null
        // appointmentId returns as 0 and a null addendumList as an empty list.
        val cloned = Gson().toJson(this, GetPatientChargeByIdResult::class.java)
        // The properties typed Any come back as Gson's generic types: an Int 5 in noteDesc returns
        // as the Double 5.0, and a nested object returns as a map.
        return Gson().fromJson(cloned, GetPatientChargeByIdResult::class.java) as GetPatientChargeByIdResult
    }
}
