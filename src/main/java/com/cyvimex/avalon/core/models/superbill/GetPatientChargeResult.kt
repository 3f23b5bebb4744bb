/*
 * Holds one charge record parsed from JSON and lets it be passed between Android components as a
 * Parcelable. Gson fills the properties using the keys named in the annotations. The object can
 * then be flattened with writeToParcel and rebuilt with CREATOR.createFromParcel. The two methods
 * share no state, but they share a byte layout: every field is written and read in the same fixed
 * order. Adding, removing or reordering a property therefore means editing both methods together,
 * or every later field is read from the wrong position.
 */
package com.cyvimex.avalon.core.models.superbill

import android.os.Parcel
import android.os.Parcelable
import com.cyvimex.avalon.core.models.appointments.responsemodels.LocationInfo
import com.cyvimex.avalon.core.models.appointments.responsemodels.ProviderInfo
import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Every property is a mutable nullable var, so a key missing from the JSON can leave it null. The
 * SerializedName import is aliased, and each annotation string is the exact JSON key. As a data
 * class, equality, hashCode and copy cover all constructor properties, including the nested lists
 * and objects. The last three properties default to an empty string rather than null when the
 * constructor is called without them.
 */
data class GetPatientChargeResult(

    @JsonKeyAnnotation("AddendumList")
    var addendumList: List<Addendum>? = null,

    @JsonKeyAnnotation("AppointmentId")
    var appointmentId: Int? = null,

    @JsonKeyAnnotation("bChargeComment")
    var bChargeComment: Boolean? = null,

    @JsonKeyAnnotation("ChargeCaptureId")
    var chargeCaptureId: Int? = null,

    @JsonKeyAnnotation("Comment")
    var comment: String? = null,

    @JsonKeyAnnotation("CptInfo")
    var cptInfo: List<CptInfo>? = null,

    @JsonKeyAnnotation("CreateDate")
    var createDate: String? = null,

    @JsonKeyAnnotation("CreateDateString")
    var createDateString: String? = null,

    @JsonKeyAnnotation("eSuperBillID")
    var eSuperBillID: Int? = null,

    @JsonKeyAnnotation("ESuperbillStatus")
    var eSuperbillStatus: String? = null,

    @JsonKeyAnnotation("EncounterDate")
    var encounterDate: String? = null,

    @JsonKeyAnnotation("EncounterDateString")
    var encounterDateString: String? = null,

    @JsonKeyAnnotation("IcdInfo")
    var icdInfo: List<IcdInfo>? = null,

    @JsonKeyAnnotation("IsConnectSuperbillToAppointment")
    var isConnectSuperbillToAppointment: Boolean? = null,

    @JsonKeyAnnotation("IsDuplicateAppointment")
    var isDuplicateAppointment: Boolean? = null,

    @JsonKeyAnnotation("IsDuplicateSuperbill")
    var isDuplicateSuperbill: Boolean? = null,

    @JsonKeyAnnotation("IsNoteSigned")
    var isNoteSigned: Boolean? = null,

    @JsonKeyAnnotation("IsSigned")
    var isSigned: Boolean? = null,

    @JsonKeyAnnotation("LocationInfo")
    var locationInfo: LocationInfo? = null,

    @JsonKeyAnnotation("NoteDesc")
    var noteDesc: String? = null,

    @JsonKeyAnnotation("NoteID")
    var noteID: Int? = null,

    @JsonKeyAnnotation("PatientId")
    var patientId: Int? = null,

    @JsonKeyAnnotation("PrimaryIcdCode")
    var primaryIcdCode: String? = null,

    @JsonKeyAnnotation("ProviderInfo")
    var providerInfo: OtherInfoResponse? = null,

    @JsonKeyAnnotation("SignText")
    var signText: String? = null,

    @JsonKeyAnnotation("SignUserID")
    var signUserID: Int? = null,

    @JsonKeyAnnotation("SignedDate")
    var signedDate: String? = null,

    @JsonKeyAnnotation("TimeStamp")
    var timeStamp: String? = null,

    @JsonKeyAnnotation("VisitId")
    var visitId: Int? = null,

    @JsonKeyAnnotation("visitReasonInfo")
    var visitReasonInfo: ProviderInfo? = null,

    @JsonKeyAnnotation("FormattedEncounterDate")
    var formattedEncounterDate: String? = "",

    @JsonKeyAnnotation("PrvFirstName")
    var prvFirstName: String? = "",

    @JsonKeyAnnotation("PrvLastName")
    var prvLastName: String? = "",

    ) : Parcelable {

    // Nullable values are written as a presence flag (0 or 1) followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each var property is first copied into a local because Kotlin cannot smart-cast a
        // mutable property after a null check, and the local keeps the checked value and the
        // written value the same. A list is written as flag, size, then items, so a null list
        // writes 0 and an empty list writes 1, 0, letting the reader tell the two apart.
        val addendumList = this.addendumList
        if (addendumList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(addendumList.size)
            for (addendum in addendumList) {
                // Each Addendum is written inline with its own writeToParcel and no class name
                // before it, so the reader must rebuild it through Addendum.CREATOR rather than
                // readParcelable.
                addendum.writeToParcel(parcel, flags)
            }
        }
        val appointmentId = this.appointmentId
        if (appointmentId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(appointmentId)
        }
        val bChargeComment = this.bChargeComment
        if (bChargeComment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean goes out as an int after its flag: true gives 1, 1; false gives 1, 0; null
            // gives just 0, one int shorter.
            parcel.writeInt(if (bChargeComment) 1 else 0)
        }
        val chargeCaptureId = this.chargeCaptureId
        if (chargeCaptureId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(chargeCaptureId)
        }
        // Strings need no flag because writeString records a null itself and readString returns it
        // as null.
        parcel.writeString(comment)
        val cptInfo = this.cptInfo
        if (cptInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cptInfo.size)
            for (item in cptInfo) {
                // Unlike the addendums, each CPT item goes through writeParcelable, which writes
                // the item's class name ahead of its data so that readParcelable can find its
                // creator.
                parcel.writeParcelable(item, flags)
            }
        }
        parcel.writeString(createDate)
        parcel.writeString(createDateString)
        val eSuperBillID = this.eSuperBillID
        if (eSuperBillID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(eSuperBillID)
        }
        parcel.writeString(eSuperbillStatus)
        parcel.writeString(encounterDate)
        parcel.writeString(encounterDateString)
        val icdInfo = this.icdInfo
        if (icdInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(icdInfo.size)
            for (item in icdInfo) {
                parcel.writeParcelable(item, flags)
            }
        }
        val isConnectSuperbillToAppointment = this.isConnectSuperbillToAppointment
        if (isConnectSuperbillToAppointment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isConnectSuperbillToAppointment) 1 else 0)
        }
        val isDuplicateAppointment = this.isDuplicateAppointment
        if (isDuplicateAppointment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isDuplicateAppointment) 1 else 0)
        }
        val isDuplicateSuperbill = this.isDuplicateSuperbill
        if (isDuplicateSuperbill == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isDuplicateSuperbill) 1 else 0)
        }
        val isNoteSigned = this.isNoteSigned
        if (isNoteSigned == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isNoteSigned) 1 else 0)
        }
        val isSigned = this.isSigned
        if (isSigned == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSigned) 1 else 0)
        }
        // locationInfo has no presence flag because writeParcelable marks a null value itself and
        // readParcelable returns null for it.
        parcel.writeParcelable(locationInfo, flags)
        parcel.writeString(noteDesc)
        val noteID = this.noteID
        if (noteID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(noteID)
        }
        val patientId = this.patientId
        if (patientId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(patientId)
        }
        parcel.writeString(primaryIcdCode)
        val providerInfo = this.providerInfo
        if (providerInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // providerInfo is written inline after a flag, the same way as the addendums, so the
            // read side calls OtherInfoResponse.CREATOR directly.
            providerInfo.writeToParcel(parcel, flags)
        }
        parcel.writeString(signText)
        val signUserID = this.signUserID
        if (signUserID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(signUserID)
        }
        parcel.writeString(signedDate)
        parcel.writeString(timeStamp)
        val visitId = this.visitId
        if (visitId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(visitId)
        }
        // Same null handling as locationInfo: writeParcelable marks a null value itself.
        parcel.writeParcelable(visitReasonInfo, flags)
        parcel.writeString(formattedEncounterDate)
        parcel.writeString(prvFirstName)
        parcel.writeString(prvLastName)
    }

    // Returns 0 because no field holds a file descriptor that would need the
    // CONTENTS_FILE_DESCRIPTOR bit.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion object CREATOR makes Kotlin expose it as the static CREATOR field that
    // the platform looks up when unparcelling this class.
    companion object CREATOR : Parcelable.Creator<GetPatientChargeResult> {
        /**
         * The suppression covers the casts in the constructor call, where lists built with
         * nullable items are passed to properties typed as lists of non-null items.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): GetPatientChargeResult {
            // readParcelable needs a class loader to resolve the class name stored before each
            // CPT, ICD, location and visit-reason value. This class's own loader is used so that
            // the app's classes can be found.
            val classLoader = GetPatientChargeResult::class.java.classLoader
            // Reads mirror the writes: a 0 flag means null; otherwise a size follows and exactly
            // that many addendums are read. For example, the ints 1, 2 followed by two addendum
            // bodies give a two-element list, and 1, 0 gives an empty list.
            val addendumList: ArrayList<Addendum>?
            if (parcel.readInt() == 0) {
                addendumList = null
            } else {
                val size = parcel.readInt()
                addendumList = ArrayList(size)
                var i = 0
                // A negative size read from a damaged parcel makes the ArrayList constructor throw
                // before this loop is reached.
                while (i != size) {
                    addendumList.add(Addendum.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            // The flag is read before the value. For appointmentId 42 the ints 1, 42 give 42, and
            // a lone 0 gives null without consuming a second int.
            val appointmentId = if (parcel.readInt() == 0) null else parcel.readInt()
            // Any non-zero second int reads back as true, matching the 1 written for true.
            val bChargeComment = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val chargeCaptureId = if (parcel.readInt() == 0) null else parcel.readInt()
            val comment = parcel.readString()
            val cptInfo: ArrayList<CptInfo?>?
            if (parcel.readInt() == 0) {
                cptInfo = null
            } else {
                val size = parcel.readInt()
                cptInfo = ArrayList(size)
                var i = 0
                while (i != size) {
                    // readParcelable can return null, so the list is typed with nullable items
                    // until the cast in the constructor call.
                    cptInfo.add(parcel.readParcelable<CptInfo>(classLoader))
                    i++
                }
            }
            val createDate = parcel.readString()
            val createDateString = parcel.readString()
            val eSuperBillID = if (parcel.readInt() == 0) null else parcel.readInt()
            val eSuperbillStatus = parcel.readString()
            val encounterDate = parcel.readString()
            val encounterDateString = parcel.readString()
            val icdInfo: ArrayList<IcdInfo?>?
            if (parcel.readInt() == 0) {
                icdInfo = null
            } else {
                val size = parcel.readInt()
                icdInfo = ArrayList(size)
                var i = 0
                while (i != size) {
                    icdInfo.add(parcel.readParcelable<IcdInfo>(classLoader))
                    i++
                }
            }
            val isConnectSuperbillToAppointment = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isDuplicateAppointment = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isDuplicateSuperbill = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isNoteSigned = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isSigned = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            // There is no flag here: readParcelable consumes the class-name marker written by
            // writeParcelable and returns null when a null was written.
            val locationInfo = parcel.readParcelable<LocationInfo>(classLoader)
            val noteDesc = parcel.readString()
            val noteID = if (parcel.readInt() == 0) null else parcel.readInt()
            val patientId = if (parcel.readInt() == 0) null else parcel.readInt()
            val primaryIcdCode = parcel.readString()
            // This inline read matches the flag-then-writeToParcel layout used for providerInfo on
            // the write side.
            val providerInfo = if (parcel.readInt() == 0) null else OtherInfoResponse.CREATOR.createFromParcel(parcel)
            val signText = parcel.readString()
            val signUserID = if (parcel.readInt() == 0) null else parcel.readInt()
            val signedDate = parcel.readString()
            val timeStamp = parcel.readString()
            val visitId = if (parcel.readInt() == 0) null else parcel.readInt()
            val visitReasonInfo = parcel.readParcelable<ProviderInfo>(classLoader)
            val formattedEncounterDate = parcel.readString()
            val prvFirstName = parcel.readString()
            val prvLastName = parcel.readString()
            // Arguments are passed by position, so their order must follow the constructor's
            // parameter order as well as the parcel order.
            return GetPatientChargeResult(
                addendumList,
                appointmentId,
                bChargeComment,
                chargeCaptureId,
                comment,
                cptInfo as List<CptInfo>?,
                createDate,
                createDateString,
                eSuperBillID,
                eSuperbillStatus,
                encounterDate,
                encounterDateString,
                icdInfo as List<IcdInfo>?,
                isConnectSuperbillToAppointment,
                isDuplicateAppointment,
                isDuplicateSuperbill,
                isNoteSigned,
                isSigned,
                locationInfo,
                noteDesc,
                noteID,
                patientId,
                primaryIcdCode,
                providerInfo,
                signText,
                signUserID,
                signedDate,
                timeStamp,
                visitId,
                visitReasonInfo,
                formattedEncounterDate,
                prvFirstName,
                prvLastName
            )
        }

        /**
         * Allocates a null-filled array of the requested size for the platform's array reads.
         */
        override fun newArray(size: Int): Array<GetPatientChargeResult?> {
            return arrayOfNulls(size)
        }
    }

}
