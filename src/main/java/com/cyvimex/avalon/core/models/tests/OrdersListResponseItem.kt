/*
 * Holds one order record that Gson fills from a server JSON response and that Android can pass
 * between components as a Parcelable. Gson matches each JSON key to a property through the
 * SerializedName annotation, imported under the alias JsonKeyAnnotation. For Parcel transport,
 * writeToParcel flattens a fixed sequence of the scalar properties, and CREATOR.createFromParcel
 * rebuilds an instance through the secondary constructor that takes a Parcel. That constructor
 * reads values back positionally, so its read order and read calls have to match the order and
 * calls that writeToParcel uses.
 */
package com.cyvimex.avalon.core.models.tests

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Every property is a nullable var with a default of null, so Kotlin also generates a no-argument
 * constructor; Gson can then create the object and leave any key missing from the JSON as null.
 * Wire keys come only from the annotation and are case-sensitive. For example, orderDetails is
 * read from "orderDetails", but orderAddendums is read from "OrderAddendums", and courtesyCopyType
 * is read from "CourtsyCopyType". Renaming a property therefore leaves its JSON key unchanged.
 * Properties typed Any? receive whatever Gson builds for that JSON value; a JSON number, for
 * instance, arrives as a Double, not an Int. Because this is a data class, equals, hashCode and
 * copy cover all of these mutable properties, so changing one after using the object as a map key
 * or set member changes its hash.
 */
data class OrdersListResponseItem(
        @JsonKeyAnnotation("AttachDiagnosisWith")
        var attachDiagnosisWith: String? = null,
        @JsonKeyAnnotation("bABNRequired")
        var bABNRequired: Boolean? = null,
        @JsonKeyAnnotation("bABNResponse")
        var bABNResponse: Boolean? = null,
        @JsonKeyAnnotation("bAcknowledged")
        var bAcknowledged: Any? = null,
        @JsonKeyAnnotation("bElectronic")
        var bElectronic: Boolean? = null,
        @JsonKeyAnnotation("bExternal")
        var bExternal: Boolean? = null,
        @JsonKeyAnnotation("bFileExist")
        var bFileExist: Any? = null,
        @JsonKeyAnnotation("bHL7_Submission")
        var bHL7Submission: Boolean? = null,
        @JsonKeyAnnotation("bHeaderStat")
        var bHeaderStat: Boolean? = null,
        @JsonKeyAnnotation("bInactive")
        var bInactive: Boolean? = null,
        @JsonKeyAnnotation("bOrderMissingInfo")
        var bOrderMissingInfo: Boolean? = null,
        @JsonKeyAnnotation("bPatientFlag")
        var bPatientFlag: Boolean? = null,
        @JsonKeyAnnotation("bQuest")
        var bQuest: Boolean? = null,
        @JsonKeyAnnotation("bQuestPSC")
        var bQuestPSC: Boolean? = null,
        @JsonKeyAnnotation("dCreateDate")
        var dCreateDate: String? = null,
        @JsonKeyAnnotation("dCreateDateUTC")
        var dCreateDateUTC: Any? = null,
        @JsonKeyAnnotation("dDate")
        var dDate: String? = null,
        @JsonKeyAnnotation("dDateUTC")
        var dDateUTC: Any? = null,
        @JsonKeyAnnotation("dModifyDate")
        var dModifyDate: String? = null,
        @JsonKeyAnnotation("dModifyDateUTC")
        var dModifyDateUTC: Any? = null,
        @JsonKeyAnnotation("dOrderDate")
        var dOrderDate: String? = null,
        @JsonKeyAnnotation("dOrderDateUTC")
        var dOrderDateUTC: Any? = null,
        @JsonKeyAnnotation("dSignDateTime")
        var dSignDateTime: String? = null,
        @JsonKeyAnnotation("dSignDateTimeUTC")
        var dSignDateTimeUTC: Any? = null,
        @JsonKeyAnnotation("dSubmitDateTime")
        var dSubmitDateTime: Any? = null,
        @JsonKeyAnnotation("dSubmitDateTimeUTC")
        var dSubmitDateTimeUTC: Any? = null,
        @JsonKeyAnnotation("iCaseID")
        var iCaseID: Int? = null,
        @JsonKeyAnnotation("iComponentID")
        var iComponentID: Int? = null,
        @JsonKeyAnnotation("iGroupID")
        var iGroupID: Any? = null,
        @JsonKeyAnnotation("iInsID")
        var iInsID: Int? = null,
        @JsonKeyAnnotation("iInsIDS")
        var iInsIDS: Int? = null,
        @JsonKeyAnnotation("iInsIDT")
        var iInsIDT: Int? = null,
        @JsonKeyAnnotation("iLaboratoryID")
        var iLaboratoryID: Int? = null,
        @JsonKeyAnnotation("iLocID")
        var iLocID: Int? = null,
        @JsonKeyAnnotation("iModifyUserID")
        var iModifyUserID: Int? = null,
        @JsonKeyAnnotation("iOPrvID")
        var iOPrvID: Int? = null,
        @JsonKeyAnnotation("iOrderID")
        var iOrderID: Int? = null,
        @JsonKeyAnnotation("iOrderDetailId")
        var iOrderDetailId: Int? = null,
        @JsonKeyAnnotation("iOrderSetID")
        var iOrderSetID: Any? = null,
        @JsonKeyAnnotation("iPatID")
        var iPatID: Int? = null,
        @JsonKeyAnnotation("iPlanID")
        var iPlanID: Int? = null,
        @JsonKeyAnnotation("iPlanIDS")
        var iPlanIDS: Int? = null,
        @JsonKeyAnnotation("iPlanIDT")
        var iPlanIDT: Int? = null,
        @JsonKeyAnnotation("iPrvID")
        var iPrvID: Int? = null,
        @JsonKeyAnnotation("iQuestBarCode")
        var iQuestBarCode: Any? = null,
        @JsonKeyAnnotation("iReportID")
        var iReportID: Int? = null,
        @JsonKeyAnnotation("iSignedByUserID")
        var iSignedByUserID: Int? = null,
        @JsonKeyAnnotation("iSpecimenPrinter")
        var iSpecimenPrinter: Int? = null,
        @JsonKeyAnnotation("iSubmittedByUserID")
        var iSubmittedByUserID: Any? = null,
        @JsonKeyAnnotation("iType")
        var iType: Int? = null,
        @JsonKeyAnnotation("iUserID")
        var iUserID: Int? = null,
        @JsonKeyAnnotation("InsPolicyNo")
        var insPolicyNo: String? = null,
        @JsonKeyAnnotation("OrderAddendums")
        var orderAddendums: ArrayList<OrderAddendum>? = null,
        @JsonKeyAnnotation("OrderAssignments")
        var orderAssignments: ArrayList<OrderAssignment>? = null,
        @JsonKeyAnnotation("orderDetails")
        var orderDetails: ArrayList<OrderDetail>? = null,
        @JsonKeyAnnotation("PatientAccountNumber")
        var patientAccountNumber: String? = null,
        @JsonKeyAnnotation("PatientDOB")
        var patientDOB: String? = null,
        @JsonKeyAnnotation("PatientGender")
        var patientGender: String? = null,
        @JsonKeyAnnotation("PatientPortal_TimeStamp")
        var patientPortalTimeStamp: Int? = null,
        @JsonKeyAnnotation("vAccessionNo")
        var vAccessionNo: Any? = null,
        @JsonKeyAnnotation("vBarCodeNo")
        var vBarCodeNo: String? = null,
        @JsonKeyAnnotation("vBillType")
        var vBillType: String? = null,
        @JsonKeyAnnotation("vCCPrvIDs")
        var vCCPrvIDs: Any? = null,
        @JsonKeyAnnotation("vClientID")
        var vClientID: String? = null,
        @JsonKeyAnnotation("vCureLinkStatus")
        var vCureLinkStatus: String? = null,
        @JsonKeyAnnotation("vLabCodingSystem")
        var vLabCodingSystem: String? = null,
        @JsonKeyAnnotation("vLabOrderNo")
        var vLabOrderNo: String? = null,
        @JsonKeyAnnotation("vLabOrderTemplate")
        var vLabOrderTemplate: String? = null,
        @JsonKeyAnnotation("vLabType")
        var vLabType: Any? = null,
        @JsonKeyAnnotation("vLaboratoryName")
        var vLaboratoryName: String? = null,
        @JsonKeyAnnotation("vOName")
        var vOName: String? = null,
        @JsonKeyAnnotation("vOrderNo")
        var vOrderNo: String? = null,
        @JsonKeyAnnotation("vOrderType")
        var vOrderType: String? = null,
        @JsonKeyAnnotation("vPName")
        var vPName: String? = null,
        @JsonKeyAnnotation("vReportComments")
        var vReportComments: Any? = null,
        @JsonKeyAnnotation("vResultReason")
        var vResultReason: String? = null,
        @JsonKeyAnnotation("vSoapText")
        var vSoapText: String? = null,
        @JsonKeyAnnotation("vSpecimenLabel")
        var vSpecimenLabel: String? = null,
        @JsonKeyAnnotation("vSpecimenPrinter")
        var vSpecimenPrinter: String? = null,
        @JsonKeyAnnotation("vStatus")
        var vStatus: String? = null,
        @JsonKeyAnnotation("vUName")
        var vUName: String? = null,
        @JsonKeyAnnotation("isEdit")
        var isEdit: Boolean? = null,
        @JsonKeyAnnotation("formattedCreateDate")
        var formattedCreateDate: String? = null,
        @JsonKeyAnnotation("formattedModifyDate")
        var formattedModifyDate: String? = null,
        @JsonKeyAnnotation("formattedOrderDate")
        var formattedOrderDate: String? = null,
        @JsonKeyAnnotation("formattedSignDate")
        var formattedSignDate: String? = null,
        @JsonKeyAnnotation("LocationName")
        var locationName: String? = null,
        @JsonKeyAnnotation("bPSC")
        var bPSC: Boolean? = null,
        @JsonKeyAnnotation("CourtsyCopyType")
        var courtesyCopyType: String? = null,
        @JsonKeyAnnotation("CourtesyNumber")
        var courtesyNumber: String? = null,
        @JsonKeyAnnotation("AlternativeDoctor")
        var alternativeDoctor: String? = null
) : Parcelable
{
    // Arguments are matched to the primary constructor by position, so each parcel read has to
    // line up with the property declared at that same index. Nullable Booleans and Ints are read
    // with readValue, using the boxed type's class loader, followed by a safe cast with as?. A
    // null written by writeValue therefore comes back as null, and a value of an unexpected type
    // becomes null instead of raising ClassCastException. Plain strings come back through
    // readString, which returns null for a null that writeString recorded.
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            TODO("bAcknowledged"),
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            TODO("bFileExist"),
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            parcel.readString(),
            TODO("dCreateDateUTC"),
            parcel.readString(),
            TODO("dDateUTC"),
            parcel.readString(),
            TODO("dModifyDateUTC"),
            parcel.readString(),
            TODO("dOrderDateUTC"),
            parcel.readString(),
            TODO("dSignDateTimeUTC"),
            TODO("dSubmitDateTime"),
            TODO("dSubmitDateTimeUTC"),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            TODO("iGroupID"),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            TODO("iOrderSetID"),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            TODO("iQuestBarCode"),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            TODO("iSubmittedByUserID"),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            TODO("OrderAddendums"),
            TODO("OrderAssignments"),
            TODO("orderDetails"),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            TODO("vAccessionNo"),
            parcel.readString(),
            parcel.readString(),
            TODO("vCCPrvIDs"),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            TODO("vLabType"),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            TODO("vReportComments"),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            TODO("formattedCreateDate"),
            TODO("formattedModifyDate"),
            TODO("formattedOrderDate"),
            TODO("formattedSignDate"),
            TODO("locationName"),
            TODO("bPSC"),
            TODO("courtesyCopyType"),
            TODO("courtesyNumber"),
            TODO("alternativeDoctor")) {
    }

    // Only the String, Boolean and Int properties written below go into the parcel, in exactly
    // this order. The Any? properties, the three ArrayList properties and the four formatted date
    // strings are not written. The flags argument is not used. Any code that reads this parcel has
    // to take values in this same sequence, using readValue where writeValue was used and
    // readString where writeString was used; otherwise every later field shifts.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null and records it as a null marker, so a missing
        // attachDiagnosisWith survives the round trip as null instead of becoming an empty string.
        parcel.writeString(attachDiagnosisWith)
        // writeValue stores a type tag ahead of the value, which lets a nullable Boolean keep
        // three states (true, false, null). writeBoolean could not do that, because it has no way
        // to encode null.
        parcel.writeValue(bABNRequired)
        parcel.writeValue(bABNResponse)
        parcel.writeValue(bElectronic)
        parcel.writeValue(bExternal)
        parcel.writeValue(bHL7Submission)
        parcel.writeValue(bHeaderStat)
        parcel.writeValue(bInactive)
        parcel.writeValue(bOrderMissingInfo)
        parcel.writeValue(bPatientFlag)
        parcel.writeValue(bQuest)
        parcel.writeValue(bQuestPSC)
        // The date properties typed String go through writeString, so the matching read is
        // readString. Their UTC companions are typed Any? and are not part of this sequence.
        parcel.writeString(dCreateDate)
        parcel.writeString(dDate)
        parcel.writeString(dModifyDate)
        parcel.writeString(dOrderDate)
        parcel.writeString(dSignDateTime)
        // Nullable Int identifiers are written with writeValue for the same reason as the
        // Booleans: an Integer tag, or a null tag, precedes each one, so readValue can return null
        // for an id the server omitted.
        parcel.writeValue(iCaseID)
        parcel.writeValue(iComponentID)
        parcel.writeValue(iInsID)
        parcel.writeValue(iInsIDS)
        parcel.writeValue(iInsIDT)
        parcel.writeValue(iLaboratoryID)
        parcel.writeValue(iLocID)
        parcel.writeValue(iModifyUserID)
        parcel.writeValue(iOPrvID)
        parcel.writeValue(iOrderID)
        parcel.writeValue(iOrderDetailId)
        parcel.writeValue(iPatID)
        parcel.writeValue(iPlanID)
        parcel.writeValue(iPlanIDS)
        parcel.writeValue(iPlanIDT)
        parcel.writeValue(iPrvID)
        parcel.writeValue(iReportID)
        parcel.writeValue(iSignedByUserID)
        parcel.writeValue(iSpecimenPrinter)
        parcel.writeValue(iType)
        parcel.writeValue(iUserID)
        // The sequence switches back to writeString for the insurance policy number and the
        // patient text fields that follow.
        parcel.writeString(insPolicyNo)
        parcel.writeString(patientAccountNumber)
        parcel.writeString(patientDOB)
        parcel.writeString(patientGender)
        // patientPortalTimeStamp is an Int?, so it is written with writeValue even though it sits
        // among the string fields.
        parcel.writeValue(patientPortalTimeStamp)
        // These v-prefixed text properties are written with writeString in declaration order.
        // vAccessionNo, vCCPrvIDs, vLabType and vReportComments are skipped because they are typed
        // Any?.
        parcel.writeString(vBarCodeNo)
        parcel.writeString(vBillType)
        parcel.writeString(vClientID)
        parcel.writeString(vCureLinkStatus)
        parcel.writeString(vLabCodingSystem)
        parcel.writeString(vLabOrderNo)
        parcel.writeString(vLabOrderTemplate)
        parcel.writeString(vLaboratoryName)
        parcel.writeString(vOName)
        parcel.writeString(vOrderNo)
        parcel.writeString(vOrderType)
        parcel.writeString(vPName)
        parcel.writeString(vResultReason)
        parcel.writeString(vSoapText)
        parcel.writeString(vSpecimenLabel)
        parcel.writeString(vSpecimenPrinter)
        parcel.writeString(vStatus)
        parcel.writeString(vUName)
        // isEdit is a client-side Boolean? and follows the same tagged writeValue encoding as the
        // other flags.
        parcel.writeValue(isEdit)
        // locationName, courtesyCopyType, courtesyNumber and alternativeDoctor are Strings but are
        // written with writeValue, which stores a String type tag before the text. Reading them
        // back therefore needs readValue and a cast; readString would misread the tag.
        parcel.writeValue(locationName)
        // bPSC is written in the middle of the writeValue block, so its tagged value sits between
        // locationName and courtesyCopyType in the stream.
        parcel.writeValue(bPSC)
        parcel.writeValue(courtesyCopyType)
        parcel.writeValue(courtesyNumber)
        parcel.writeValue(alternativeDoctor)
    }

    // Returning 0 declares that the parcel carries no file descriptors. That holds here because
    // only strings and boxed primitives are written.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion object CREATOR makes Kotlin emit a static CREATOR field on the class.
    // Android looks up that field by name when it unparcels an OrdersListResponseItem.
    companion object CREATOR : Parcelable.Creator<OrdersListResponseItem> {
        /**
         * Unmarshalling is delegated to the secondary constructor, which reads from the parcel's
         * current position onward.
         */
        override fun createFromParcel(parcel: Parcel): OrdersListResponseItem {
            return OrdersListResponseItem(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null; the framework fills the
         * slots itself when it unparcels a typed array.
         */
        override fun newArray(size: Int): Array<OrdersListResponseItem?> {
            return arrayOfNulls(size)
        }
    }

}
