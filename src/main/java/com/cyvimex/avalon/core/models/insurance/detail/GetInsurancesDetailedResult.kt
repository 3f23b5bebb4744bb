/*
 * Holds one patient insurance record that Gson fills from JSON using the keys in the annotations,
 * and lets Android pass that record between components as a Parcelable. writeToParcel writes every
 * property in declaration order, and CREATOR.createFromParcel reads them back in exactly that
 * order, so the two must always change together. Nullable lists, nested objects, Booleans and Ints
 * get a leading int flag. Strings and properties written with writeParcelable handle null
 * themselves.
 */
package com.cyvimex.avalon.core.models.insurance.detail

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.cyvimex.avalon.core.models.appointments.responsemodels.ProviderInfo
import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.Address
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Every constructor parameter has a default, so a record can be built with no arguments;
 * isSelected starts as false while every other property starts as null. ResponseId and _responseId
 * are separate JSON keys and are kept and parcelled as two independent values.
 */
data class GetInsurancesDetailedResult(

    @JsonKeyAnnotation("Address")
    var address: Address? = null,

    @JsonKeyAnnotation("ClaimFileIndicator")
    var claimFileIndicator: String? = null,

    @JsonKeyAnnotation("ClaimFileIndicatorList")
    var claimFileIndicatorList: ArrayList<ClaimFileIndicator>? = null,

    @JsonKeyAnnotation("Copay")
    var copay: String? = null,

    @JsonKeyAnnotation("eligibilityStatus")
    var eligibilityStatus: String? = null,

    @JsonKeyAnnotation("EndDate")
    var endDate: String? = null,

    @JsonKeyAnnotation("GroupName")
    var groupName: String? = null,

    @JsonKeyAnnotation("GroupNumber")
    var groupNumber: String? = null,

    @JsonKeyAnnotation("GuarantorInfo")
    var guarantorInfo: ProviderInfo? = null,

    @JsonKeyAnnotation("InsuranceCards")
    var insuranceCards: ArrayList<ProviderInfo>? = null,

    @JsonKeyAnnotation("InsuranceCodeInfo")
    var insuranceCodeInfo: InsuredInfo? = null,

    @JsonKeyAnnotation("InsuredId")
    var insuredId: String? = null,

    @JsonKeyAnnotation("InsuredInfo")
    var insuredInfo: InsuredInfo? = null,

    @JsonKeyAnnotation("InsuredPartyInfo")
    var insuredPartyInfo: InsuredPartyInfo? = null,

    @JsonKeyAnnotation("IsActive")
    var isActive: Boolean? = null,

    @JsonKeyAnnotation("IsDefault")
    var isDefault: Boolean? = null,

    @JsonKeyAnnotation("IsReferralRequired")
    var isReferralRequired: Boolean? = null,

    @JsonKeyAnnotation("MspCodeInfo")
    var mspCodeInfo: ProviderInfo? = null,

    @JsonKeyAnnotation("PatientId")
    var patientId: Int? = null,

    @JsonKeyAnnotation("PatientInsuranceId")
    var patientInsuranceId: Int? = null,

    @JsonKeyAnnotation("PatientPolicyNumber")
    var patientPolicyNumber: String? = null,

    @JsonKeyAnnotation("Payer")
    var payer: Payer? = null,

    @JsonKeyAnnotation("PriorityInfo")
    var priorityInfo: OtherInfoResponse? = null,

    @JsonKeyAnnotation("RelationInfo")
    var relationInfo: ProviderInfo? = null,

    @JsonKeyAnnotation("ResponseId")
    var responseId: Int? = null,

    @JsonKeyAnnotation("_responseId")
    var _responseId: Int? = null,

    @JsonKeyAnnotation("StartDate")
    var startDate: String? = null,

    @JsonKeyAnnotation("Status")
    var status: Boolean? = null,

    @JsonKeyAnnotation("SubscriberPolicyNumber")
    var subscriberPolicyNumber: String? = null,

    @JsonKeyAnnotation("TimeStamp")
    var timeStamp: String? = null,

    @JsonKeyAnnotation("insuranceType")
    var insuranceType: String? = null,

    @JsonKeyAnnotation("isSelected")
    var isSelected: Boolean? = false
) : Parcelable {
    // Returns 0 because nothing in this object is a file descriptor, so no special contents flag
    // applies.
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a marker: 0 for null, 1 for a present value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable stores the class name before the body, which lets readParcelable rebuild
        // the right type or return null; the reader must pass a class loader that can see Address.
        parcel.writeParcelable(address, flags)
        parcel.writeString(claimFileIndicator)
        // The list is written as flag, size, then each element's body inline with no class name,
        // so the reader must use ClaimFileIndicator.CREATOR. Example: two elements give 1, 2,
        // body, body; null gives a single 0; an empty list gives 1, 0 and reads back as an empty
        // list, not null.
        if (claimFileIndicatorList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(claimFileIndicatorList!!.size)
            claimFileIndicatorList!!.iterator().forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        parcel.writeString(copay)
        parcel.writeString(eligibilityStatus)
        parcel.writeString(endDate)
        parcel.writeString(groupName)
        parcel.writeString(groupNumber)
        parcel.writeParcelable(guarantorInfo, flags)
        // Unlike claimFileIndicatorList, each card here goes through writeParcelable, so each
        // element carries its own class name and the reader uses readParcelable per element.
        if (insuranceCards == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(insuranceCards!!.size)
            insuranceCards!!.iterator().forEach {
                parcel.writeParcelable(it, flags)
            }
        }
        // insuranceCodeInfo is typed InsuredInfo, so its body is written inline and read back with
        // InsuredInfo.CREATOR, the same as insuredInfo below.
        if (insuranceCodeInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            insuranceCodeInfo!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(insuredId)
        if (insuredInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            insuredInfo!!.writeToParcel(parcel, flags)
        }
        if (insuredPartyInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            insuredPartyInfo!!.writeToParcel(parcel, flags)
        }
        // A nullable Boolean takes two ints when present and one when null. For example, false
        // writes 1 then 0, true writes 1 then 1, and null writes only 0. The reader treats any
        // nonzero second int as true.
        if (isActive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isActive!!) 1 else 0)
        }
        if (isDefault == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isDefault!!) 1 else 0)
        }
        if (isReferralRequired == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isReferralRequired!!) 1 else 0)
        }
        parcel.writeParcelable(mspCodeInfo, flags)
        // The flag is needed because 0 is a valid id, so it cannot also stand for null.
        if (patientId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(patientId!!)
        }
        if (patientInsuranceId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(patientInsuranceId!!)
        }
        parcel.writeString(patientPolicyNumber)
        // payer is written inline, and the reader rebuilds it through parcelableCreator<Payer>(),
        // which looks up Payer's CREATOR.
        if (payer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            payer!!.writeToParcel(parcel, flags)
        }
        // Read back with OtherInfoResponse.CREATOR, so that class's own writeToParcel and CREATOR
        // must match each other.
        if (priorityInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            priorityInfo!!.writeToParcel(parcel, flags)
        }
        // relationInfo goes through writeParcelable like address, guarantorInfo and mspCodeInfo,
        // so it needs no separate flag.
        parcel.writeParcelable(relationInfo, flags)
        if (responseId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(responseId!!)
        }
        // Written right after responseId, and read in the same order. Swapping the two would
        // silently exchange their values because both are plain ints.
        if (_responseId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(_responseId!!)
        }
        parcel.writeString(startDate)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (status!!) 1 else 0)
        }
        parcel.writeString(subscriberPolicyNumber)
        parcel.writeString(timeStamp)
        parcel.writeString(insuranceType)
        // isSelected defaults to false but is still nullable, so it keeps the flag; it is the last
        // value in the stream.
        if (isSelected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSelected!!) 1 else 0)
        }
    }

    // The companion object must be named CREATOR and implement Parcelable.Creator, because Android
    // finds it under that name when it rebuilds the object from a Parcel.
    companion object CREATOR : Parcelable.Creator<GetInsurancesDetailedResult> {
        override fun createFromParcel(parcel: Parcel): GetInsurancesDetailedResult {
            // Kotlin evaluates named arguments in the order they are written here, so this list
            // must follow the writeToParcel sequence. Moving one argument shifts every later read
            // onto the wrong bytes.
            return GetInsurancesDetailedResult(
                address = parcel.readParcelable(GetInsurancesDetailedResult::class.java.classLoader),
                claimFileIndicator = parcel.readString(),
                claimFileIndicatorList = if (parcel.readInt() == 0) null else ArrayList<ClaimFileIndicator>().apply {
                    // The first readInt in the line above consumes the null flag. This readInt
                    // consumes the size, and the loop then reads that many element bodies.
                    repeat(parcel.readInt()) {
                        add(
                            ClaimFileIndicator.CREATOR.createFromParcel(parcel)
                        )
                    }
                },
                copay = parcel.readString(),
                eligibilityStatus = parcel.readString(),
                endDate = parcel.readString(),
                groupName = parcel.readString(),
                groupNumber = parcel.readString(),
                guarantorInfo = parcel.readParcelable(GetInsurancesDetailedResult::class.java.classLoader),
                insuranceCards = if (parcel.readInt() == 0) null else ArrayList<ProviderInfo>().apply {
                    // Each card is read with this class's loader. The !! holds because
                    // writeToParcel only ever writes elements of a non-null element list.
                    repeat(parcel.readInt()) {
                        add(
                            parcel.readParcelable<ProviderInfo>(GetInsurancesDetailedResult::class.java.classLoader)!!
                        )
                    }
                },
                insuranceCodeInfo = if (parcel.readInt() == 0) null else InsuredInfo.CREATOR.createFromParcel(
                    parcel
                ),
                insuredId = parcel.readString(),
                insuredInfo = if (parcel.readInt() == 0) null else InsuredInfo.CREATOR.createFromParcel(
                    parcel
                ),
                insuredPartyInfo = if (parcel.readInt() == 0) null else InsuredPartyInfo.CREATOR.createFromParcel(
                    parcel
                ),
                isActive = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                isDefault = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                isReferralRequired = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                mspCodeInfo = parcel.readParcelable(GetInsurancesDetailedResult::class.java.classLoader),
                patientId = if (parcel.readInt() == 0) null else parcel.readInt(),
                patientInsuranceId = if (parcel.readInt() == 0) null else parcel.readInt(),
                patientPolicyNumber = parcel.readString(),
                payer = if (parcel.readInt() == 0) null else parcelableCreator<Payer>().createFromParcel(parcel),
                priorityInfo = if (parcel.readInt() == 0) null else OtherInfoResponse.CREATOR.createFromParcel(
                    parcel
                ),
                relationInfo = parcel.readParcelable(GetInsurancesDetailedResult::class.java.classLoader),
                responseId = if (parcel.readInt() == 0) null else parcel.readInt(),
                _responseId = if (parcel.readInt() == 0) null else parcel.readInt(),
                startDate = parcel.readString(),
                status = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                subscriberPolicyNumber = parcel.readString(),
                timeStamp = parcel.readString(),
                insuranceType = parcel.readString(),
                isSelected = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<GetInsurancesDetailedResult?> {
            return arrayOfNulls(size)
        }
    }

}
