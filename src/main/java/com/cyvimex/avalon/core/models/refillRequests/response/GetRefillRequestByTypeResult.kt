/*
 * Carries one refill request record, whose fields Gson fills from the keys named in the aliased
 * SerializedName annotations, and lets it travel between Android components as a Parcelable. The
 * secondary constructor reads fields in exactly the order writeToParcel writes them. Nullable
 * numbers, booleans and nested objects go through three private helpers that put an int presence
 * flag before the value. The follow-up list nests whole records of this same type, so both writing
 * and reading recurse into it. The companion CREATOR builds instances for Android and for that
 * recursive read.
 */
package com.cyvimex.avalon.core.models.refillRequests.response

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.cyvimex.avalon.core.models.appointments.responsemodels.ProviderInfo
import com.cyvimex.avalon.core.models.clinicalOverview.allergy.GetPatientAllergyListv1Result
import com.cyvimex.avalon.core.models.erxactivity.newErxResponseV2.PharmacyInfo
import com.cyvimex.avalon.core.models.medication.request.interaction.ContentDetail
import com.cyvimex.avalon.core.models.menu.patientModel.GetPatientDetailsByIdResult
import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Every constructor property takes part in the generated equals, hashCode, copy and toString. That
 * includes view-state values such as isExpanded, isInteractionEnable, the bitmap and the nested
 * follow-up list, so two records with the same server data but different expansion state are not
 * equal. The change-related strings default to an empty string, not null, while most other fields
 * default to null.
 */
data class GetRefillRequestByTypeResult(
    @JsonKeyAnnotation("ApprovedCount")
    var approvedCount: Int? = null,

    @JsonKeyAnnotation("CommentID")
    var commentID: Int? = null,

    @JsonKeyAnnotation("Comments")
    var comments: String? = null,

    @JsonKeyAnnotation("CommentsText")
    var commentsText: String? = null,
    @JsonKeyAnnotation("CurrentCount")
    var currentCount: Int? = null,
    @JsonKeyAnnotation("DOB")
    var dob: String? = null,
    @JsonKeyAnnotation("DeniedNewRxToFollow")
    var deniedNewRxToFollow: Boolean? = null,
    @JsonKeyAnnotation("EnumRefillRequestType")
    var enumRefillRequestType: Int? = null,
    @JsonKeyAnnotation("Interactions")
    var interactions: String? = null,
    @JsonKeyAnnotation("MedicationInfo")
    var medicationInfo: MedicationInfo? = null,
    @JsonKeyAnnotation("MessageID")
    var messageID: Int? = null,
    @JsonKeyAnnotation("MessageType")
    var messageType: String? = null,
    @JsonKeyAnnotation("OriginOfRequest")
    var originOfRequest: String? = null,
    @JsonKeyAnnotation("OriginalCount")
    var originalCount: Int? = null,
    @JsonKeyAnnotation("OutputXMLRefillRequestType")
    var outputXMLRefillRequestType: String? = null,
    @JsonKeyAnnotation("OverWriteInteractionComments")
    var overWriteInteractionComments: String? = null,
    @JsonKeyAnnotation("PatientID")
    var patientID: Int? = null,
    @JsonKeyAnnotation("PatientInfo")
    var patientInfo: GetPatientDetailsByIdResult? = null,
    @JsonKeyAnnotation("ProviderContact")
    var providerContact: String? = null,
    @JsonKeyAnnotation("PharmacyInfo")
    var pharmacyInfo: PharmacyInfo? = null,
    @JsonKeyAnnotation("ProviderInfo")
    var providerInfo: ProviderInfo? = null,

    @JsonKeyAnnotation("ReasonCode")
    var reasonCode: String? = null,

    @JsonKeyAnnotation("ReceivedMedicationInfo")
    var receivedMedicationInfo: GetCurrentMedicationResult? = null,

    @JsonKeyAnnotation("ReceivedPatientInfo")
    var receivedPatientInfo: ReceivedPatientInfo? = null,

    @JsonKeyAnnotation("ReceivedPharmacyInfo")
    var receivedPharmacyInfo: ReceivedPharmacyInfo? = null,

    @JsonKeyAnnotation("ReceivedProviderInfo")
    var receivedProviderInfo: OtherInfoResponse? = null,

    @JsonKeyAnnotation("RefillId")
    var refillId: Int? = null,

    @JsonKeyAnnotation("RefillRequestDate")
    var refillRequestDate: String? = null,

    @JsonKeyAnnotation("RequestCount")
    var requestCount: Int? = null,

    @JsonKeyAnnotation("SendStatus")
    var sendStatus: String? = null,

    @JsonKeyAnnotation("SureScriptMessageID")
    var sureScriptMessageID: String? = null,

    @JsonKeyAnnotation("isFilled")
    var isFilled: Boolean? = null,

    @JsonKeyAnnotation("patientBitmap")
    var patientBitmap: Bitmap? = null,
    var isExpanded: Boolean? = false,
    var getInteractionObjectResult: ContentDetail? = null,
    var getPatientDiagnosesResult: PatientDiagnosesResultModel? = null,
    var getPatientAllergyListResultModel: GetPatientAllergyListv1Result? = null,
    var getCurrentMedicationResultModel: GetCurrentMedicationResultModel? = null,
    var getFollowUpRequestModel: ArrayList<GetRefillRequestByTypeResult>? = null,
    var isInteractionEnable: Boolean = true,

    @JsonKeyAnnotation("bChangeDAW")
    var bChangeDAW: String? = "",

    @JsonKeyAnnotation("ChangeDirections")
    var changeDirections: String? = "",

    @JsonKeyAnnotation("ChangeNDC")
    var changeNDC: String? = "",

    @JsonKeyAnnotation("ChangeName")
    var changeName: String? = "",

    @JsonKeyAnnotation("dChangeStartDate")
    var dChangeStartDate: String? = "",

    @JsonKeyAnnotation("FormattedDOB")
    var formattedDOB: String? = "",
    @JsonKeyAnnotation("FormattedRefillRequestDate")
    var formattedRefillRequestDate: String? = "",
    @JsonKeyAnnotation("iChangeRefill")
    var iChangeRefill: String? = "",
    @JsonKeyAnnotation("nChangeDispense")
    var nChangeDispense: String? = "",

    @JsonKeyAnnotation("nChangeDose")
    var nChangeDose: String? = "",

    @JsonKeyAnnotation("nChangeDuration")
    var nChangeDuration: String? = "",

    @JsonKeyAnnotation("RequestVersion")
    var requestVersion: Int? = 0,
    @JsonKeyAnnotation("Status")
    var status: String? = "",
    @JsonKeyAnnotation("vChangeDispense")
    var vChangeDispense: String? = "",
    @JsonKeyAnnotation("vChangeDuration")
    var vChangeDuration: String? = "",
    @JsonKeyAnnotation("vChangeFrequency")
    var vChangeFrequency: String? = "",

    @JsonKeyAnnotation("vChangeRoute")
    var vChangeRoute: String? = "",

    ) : Parcelable {
    // Nullable values are stored behind an int presence flag (0 = null, 1 = present).
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<MedicationInfo>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else GetPatientDetailsByIdResult.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readParcelable(GetRefillRequestByTypeResult::class.java.classLoader),
        parcel.readParcelable(GetRefillRequestByTypeResult::class.java.classLoader),
        parcel.readString(),
        if (parcel.readInt() == 0) null else GetCurrentMedicationResult.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ReceivedPatientInfo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<ReceivedPharmacyInfo>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else OtherInfoResponse.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readParcelable(GetRefillRequestByTypeResult::class.java.classLoader),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else ContentDetail.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else PatientDiagnosesResultModel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else GetPatientAllergyListv1Result.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else GetCurrentMedicationResultModel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else {
            // The presence flag was already read as non-zero, so the next int is the element
            // count. Each element is rebuilt through CREATOR, which runs this same constructor, so
            // follow-ups that hold their own follow-ups are read depth-first. This matches the
            // writer, which stores each element's fields directly with no class-name header.
            val size = parcel.readInt()
            val list = ArrayList<GetRefillRequestByTypeResult>(size)
            for (index in 0 until size) {
                list.add(CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readInt() != 0,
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
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    // A Parcel is read by position only, so this sequence must match the argument order of the
    // parcel constructor one for one. If one write is added, dropped or reordered without the same
    // change on the read side, every value after it is read from the wrong offset. Any new
    // property needs a matching change in both places.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        writeNullableInt(parcel, approvedCount)
        writeNullableInt(parcel, commentID)
        parcel.writeString(comments)
        parcel.writeString(commentsText)
        writeNullableInt(parcel, currentCount)
        parcel.writeString(dob)
        writeNullableBoolean(parcel, deniedNewRxToFollow)
        writeNullableInt(parcel, enumRefillRequestType)
        parcel.writeString(interactions)
        writeNullableParcelable(parcel, medicationInfo, flags)
        writeNullableInt(parcel, messageID)
        parcel.writeString(messageType)
        parcel.writeString(originOfRequest)
        writeNullableInt(parcel, originalCount)
        parcel.writeString(outputXMLRefillRequestType)
        parcel.writeString(overWriteInteractionComments)
        writeNullableInt(parcel, patientID)
        writeNullableParcelable(parcel, patientInfo, flags)
        parcel.writeString(providerContact)
        // These two use the framework's writeParcelable, not writeNullableParcelable. It writes a
        // class name before the data and handles null by itself. The constructor reads them back
        // with readParcelable and this class's class loader, so each field must keep the same pair
        // of calls on both sides.
        parcel.writeParcelable(pharmacyInfo, flags)
        parcel.writeParcelable(providerInfo, flags)
        parcel.writeString(reasonCode)
        writeNullableParcelable(parcel, receivedMedicationInfo, flags)
        writeNullableParcelable(parcel, receivedPatientInfo, flags)
        writeNullableParcelable(parcel, receivedPharmacyInfo, flags)
        writeNullableParcelable(parcel, receivedProviderInfo, flags)
        writeNullableInt(parcel, refillId)
        parcel.writeString(refillRequestDate)
        writeNullableInt(parcel, requestCount)
        parcel.writeString(sendStatus)
        parcel.writeString(sureScriptMessageID)
        writeNullableBoolean(parcel, isFilled)
        // The bitmap is stored the same way as the pharmacy and provider objects, with a class
        // name header and framework null handling, and it is read back with readParcelable.
        parcel.writeParcelable(patientBitmap, flags)
        writeNullableBoolean(parcel, isExpanded)
        writeNullableParcelable(parcel, getInteractionObjectResult, flags)
        writeNullableParcelable(parcel, getPatientDiagnosesResult, flags)
        writeNullableParcelable(parcel, getPatientAllergyListResultModel, flags)
        writeNullableParcelable(parcel, getCurrentMedicationResultModel, flags)
        // The property is copied into a local val so Kotlin can smart-cast it to non-null. For
        // example, a list of two requests writes 1, then 2, then the full field sequence of the
        // first request, then that of the second.
        val followUpRequests = getFollowUpRequestModel
        if (followUpRequests == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(followUpRequests.size)
            for (request in followUpRequests) {
                request.writeToParcel(parcel, flags)
            }
        }
        // This Boolean is non-nullable, so it is stored as one int with no presence flag. The
        // constructor decodes it with readInt() != 0.
        parcel.writeInt(if (isInteractionEnable) 1 else 0)
        parcel.writeString(bChangeDAW)
        parcel.writeString(changeDirections)
        parcel.writeString(changeNDC)
        parcel.writeString(changeName)
        parcel.writeString(dChangeStartDate)
        parcel.writeString(formattedDOB)
        parcel.writeString(formattedRefillRequestDate)
        parcel.writeString(iChangeRefill)
        parcel.writeString(nChangeDispense)
        parcel.writeString(nChangeDose)
        parcel.writeString(nChangeDuration)
        // requestVersion defaults to 0 but its type is still nullable, so it keeps the
        // flag-plus-value encoding and the reader checks the flag first.
        writeNullableInt(parcel, requestVersion)
        parcel.writeString(status)
        parcel.writeString(vChangeDispense)
        parcel.writeString(vChangeDuration)
        parcel.writeString(vChangeFrequency)
        parcel.writeString(vChangeRoute)
    }

    // A null value costs one int, and a present value costs two. For example, null writes 0, while
    // 7 writes 1 and then 7. The constructor undoes this with `if (readInt() == 0) null else
    // readInt()`.
    private fun writeNullableInt(parcel: Parcel, value: Int?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
    }

    // The value is stored as the flag followed by 0 or 1, so each case has its own int pattern:
    // null gives 0, true gives 1,1 and false gives 1,0. The reader checks the flag and then turns
    // the second int into a Boolean with != 0.
    private fun writeNullableBoolean(parcel: Parcel, value: Boolean?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (value) 1 else 0)
        }
    }

    // Only the flag and the object's own fields are written, with no type information. The reading
    // side must therefore already know the concrete class and call that class's creator, as the
    // constructor does through CREATOR.createFromParcel or parcelableCreator. The flags argument
    // is passed down unchanged to the nested writeToParcel.
    private fun writeNullableParcelable(parcel: Parcel, value: Parcelable?, flags: Int) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            value.writeToParcel(parcel, flags)
        }
    }

    // Returning 0 means the parcel carries no file descriptors or other special objects that would
    // need the CONTENTS_FILE_DESCRIPTOR bit.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion object CREATOR exposes it as the static CREATOR field that the Android
    // Parcelable mechanism looks up by name. It is also the creator the parcel constructor calls
    // for each follow-up request.
    companion object CREATOR : Parcelable.Creator<GetRefillRequestByTypeResult> {
        override fun createFromParcel(parcel: Parcel): GetRefillRequestByTypeResult {
            return GetRefillRequestByTypeResult(parcel)
        }

        /**
         * The array holds only nulls, sized as requested. The framework fills its slots afterwards
         * when it unparcels typed arrays.
         */
        override fun newArray(size: Int): Array<GetRefillRequestByTypeResult?> {
            return arrayOfNulls(size)
        }
    }
}
