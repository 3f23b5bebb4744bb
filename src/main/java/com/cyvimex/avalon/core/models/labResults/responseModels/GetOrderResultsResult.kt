/*
 * Holds one lab order result parsed from JSON, with each property bound to its JSON key through
 * Gson's SerializedName under a local alias, and lets the object pass between Android components
 * as a Parcelable. Gson fills the nullable properties, and a key missing from the JSON leaves its
 * property at the null default. writeToParcel flattens a fixed subset of the properties into a
 * Parcel in a set order. The CREATOR companion is the entry point Android uses to rebuild
 * instances and arrays from parcels, so any reader must take values in exactly the order they were
 * written.
 */
package com.cyvimex.avalon.core.models.labResults.responseModels

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Every constructor property defaults to null, so an instance can be built with only the known
 * fields set; for example, GetOrderResultsResult(orderNo = "A1") leaves the rest null. Properties
 * typed Any? hold whatever Gson produces for the JSON value, such as a String, a Double for a
 * number, or a list or map for nested data. As a data class, its equals, hashCode, toString and
 * copy cover every constructor property, including the bitmap and the date.
 */
data class GetOrderResultsResult(

	@JsonKeyAnnotation("AOEAnswers")
	var aOEAnswers: Any? = null,

	@JsonKeyAnnotation("Age")
	var age: String? = null,

	@JsonKeyAnnotation("AssignedTo")
	var assignedTo: Any? = null,

	@JsonKeyAnnotation("AssignedToUserID")
	var assignedToUserID: Int? = null,

	@JsonKeyAnnotation("AssignedUsersCount")
	var assignedUsersCount: Int? = null,

	@JsonKeyAnnotation("AttachedFilesCount")
	var attachedFilesCount: Int? = null,

	@JsonKeyAnnotation("BarCodeNo")
	var barCodeNo: Any? = null,

	@JsonKeyAnnotation("BarCodeStatus")
	var barCodeStatus: Any? = null,

	@JsonKeyAnnotation("BillTypeId")
	var billTypeId: Any? = null,

	@JsonKeyAnnotation("BillTypeName")
	var billTypeName: String? = null,

	@JsonKeyAnnotation("ButtonId")
	var buttonId: Any? = null,

	@JsonKeyAnnotation("CaseId")
	var caseId: Int? = null,

	@JsonKeyAnnotation("CodingSystem")
	var codingSystem: Any? = null,

	@JsonKeyAnnotation("CompId")
	var compId: Int? = null,

	@JsonKeyAnnotation("CompRecId")
	var compRecId: Int? = null,

	@JsonKeyAnnotation("ComponentId")
	var componentId: Int? = null,

	@JsonKeyAnnotation("Gender")
	var gender: String? = null,

	@JsonKeyAnnotation("HasMissingInfo")
	var hasMissingInfo: Boolean? = null,

	@JsonKeyAnnotation("HeaderSoaptext")
	var headerSoaptext: String? = null,

	@JsonKeyAnnotation("IsAdvisory")
	var isAdvisory: Boolean? = null,

	@JsonKeyAnnotation("IsCritical")
	var isCritical: Boolean? = null,

	@JsonKeyAnnotation("IsPSC")
	var isPSC: Boolean? = null,

	@JsonKeyAnnotation("IsReviewed")
	var isReviewed: Boolean? = null,

	@JsonKeyAnnotation("LabComments")
	var labComments: Any? = null,

	@JsonKeyAnnotation("LabDate")
	var labDate: String? = null,

	@JsonKeyAnnotation("LabDateString")
	var labDateString: String? = null,

	@JsonKeyAnnotation("LabResultType")
	var labResultType: Any? = null,

	@JsonKeyAnnotation("LabTestDc")
	var labTestDc: ArrayList<Any?>? = null,

	@JsonKeyAnnotation("LabTime")
	var labTime: String? = null,

	@JsonKeyAnnotation("LabTimeString")
	var labTimeString: String? = null,

	@JsonKeyAnnotation("LabType")
	var labType: Any? = null,

	@JsonKeyAnnotation("LaboratoryId")
	var laboratoryId: String? = null,

	@JsonKeyAnnotation("LaboratoryName")
	var laboratoryName: String? = null,

	@JsonKeyAnnotation("LocationId")
	var locationId: String? = null,

	@JsonKeyAnnotation("LocationName")
	var locationName: Any? = null,

	@JsonKeyAnnotation("OrderNo")
	var orderNo: String? = null,

	@JsonKeyAnnotation("OrderProviderLName")
	var orderProviderLName: Any? = null,

	@JsonKeyAnnotation("OrderStatus")
	var orderStatus: String? = null,

	@JsonKeyAnnotation("OrderType")
	var orderType: String? = null,

	@JsonKeyAnnotation("OrderingProviderId")
	var orderingProviderId: String? = null,

	@JsonKeyAnnotation("OrderingProviderName")
	var orderingProviderName: String? = null,

	@JsonKeyAnnotation("PatientAge")
	var patientAge: Int? = null,

	@JsonKeyAnnotation("PatientContact")
	var patientContact: PatientContact? = null,

	@JsonKeyAnnotation("PatientDOB")
	var patientDOB: String? = null,

	@JsonKeyAnnotation("PatientDiagnosisIDs")
	var patientDiagnosisIDs: Any? = null,

	@JsonKeyAnnotation("PatientFName")
	var patientFName: String? = null,

	@JsonKeyAnnotation("PatientGender")
	var patientGender: Int? = null,

	@JsonKeyAnnotation("PatientId")
	var patientId: Int? = null,

	@JsonKeyAnnotation("PatientLName")
	var patientLName: String? = null,

	@JsonKeyAnnotation("PatientName")
	var patientName: String? = null,

	@JsonKeyAnnotation("PrimaryInsPlanId")
	var primaryInsPlanId: String? = null,

	@JsonKeyAnnotation("PrimaryInsuranceId")
	var primaryInsuranceId: String? = null,

	@JsonKeyAnnotation("PrimaryInsuranceName")
	var primaryInsuranceName: Any? = null,

	@JsonKeyAnnotation("ReportId")
	var reportId: Int? = null,

	@JsonKeyAnnotation("ReviewCount")
	var reviewCount: Int? = null,

	@JsonKeyAnnotation("SearchLabTestName")
	var searchLabTestName: Any? = null,

	@JsonKeyAnnotation("SecondaryInsPlanId")
	var secondaryInsPlanId: Any? = null,

	@JsonKeyAnnotation("SecondaryInsuranceId")
	var secondaryInsuranceId: Any? = null,

	@JsonKeyAnnotation("SecondaryInsuranceName")
	var secondaryInsuranceName: Any? = null,

	@JsonKeyAnnotation("SoapText")
	var soapText: Any? = null,

	@JsonKeyAnnotation("TertiaryInsPlanId")
	var tertiaryInsPlanId: Any? = null,

	@JsonKeyAnnotation("TertiaryInsuranceId")
	var tertiaryInsuranceId: Any? = null,

	@JsonKeyAnnotation("TertiaryInsuranceName")
	var tertiaryInsuranceName: Any? = null,

	@JsonKeyAnnotation("TestIds")
	var testIds: Any? = null,

	@JsonKeyAnnotation("TestNameList")
	var testNameList: String? = null,

	@JsonKeyAnnotation("UrgencyPO")
	var urgencyPO: Any? = null,

    //patient bitmap
	@JsonKeyAnnotation("patientBitmap")
    var patientBitmap: Bitmap? = null,

    @JsonKeyAnnotation("resultsType")
    var resultsType: String? = null,

	@JsonKeyAnnotation("isAcknowledged")
	var isAcknowledged: Boolean? = null,

	@JsonKeyAnnotation("StatusName")
	var statusName: String? = null,

	@JsonKeyAnnotation("formattedDate")
	var formattedDate: String? = null,
	@JsonKeyAnnotation("Date")
	var date: Date? = null,
	@JsonKeyAnnotation("PatientAccountNo")
	var patientAccountNo: String? = null

):Parcelable {
	// Reading from a parcel is not implemented
	constructor(parcel: Parcel) : this(aOEAnswers = TODO("aOEAnswers"))

	// Writes 43 values in declaration order. It skips every Any? property, as well as
	// patientContact, patientFName, patientLName, labTestDc, testNameList and date, so those
	// values do not travel in this parcel.
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// writeString also records null, so a null age stays distinct from an empty string.
		parcel.`writeString`(`age`)
		// Nullable Int and Boolean values go through writeValue, which writes a type tag before
		// the value and so can store null; the matching read at this position has to be readValue.
		parcel.`writeValue`(`assignedToUserID`)
		parcel.`writeValue`(`assignedUsersCount`)
		parcel.`writeValue`(`attachedFilesCount`)
		parcel.`writeString`(`billTypeName`)
		parcel.`writeValue`(`caseId`)
		parcel.`writeValue`(`compId`)
		parcel.`writeValue`(`compRecId`)
		parcel.`writeValue`(`componentId`)
		parcel.`writeString`(`gender`)
		parcel.`writeValue`(`hasMissingInfo`)
		parcel.`writeString`(`headerSoaptext`)
		parcel.`writeValue`(`isAdvisory`)
		parcel.`writeValue`(`isCritical`)
		parcel.`writeValue`(`isPSC`)
		parcel.`writeValue`(`isReviewed`)
		parcel.`writeString`(`labDate`)
		parcel.`writeString`(`labDateString`)
		parcel.`writeString`(`labTime`)
		parcel.`writeString`(`labTimeString`)
		parcel.`writeString`(`laboratoryId`)
		parcel.`writeString`(`laboratoryName`)
		parcel.`writeString`(`locationId`)
		parcel.`writeString`(`orderNo`)
		parcel.`writeString`(`orderStatus`)
		parcel.`writeString`(`orderType`)
		parcel.`writeString`(`orderingProviderId`)
		parcel.`writeString`(`orderingProviderName`)
		parcel.`writeValue`(`patientAge`)
		parcel.`writeString`(`patientDOB`)
		parcel.`writeValue`(`patientGender`)
		parcel.`writeValue`(`patientId`)
		parcel.`writeString`(`patientName`)
		parcel.`writeString`(`primaryInsPlanId`)
		parcel.`writeString`(`primaryInsuranceId`)
		parcel.`writeValue`(`reportId`)
		parcel.`writeValue`(`reviewCount`)
        // writeParcelable writes the Bitmap's class name and then its contents, or a null marker
        // when there is no bitmap. A 1000x1000 ARGB_8888 bitmap carries 4,000,000 bytes of pixels.
        parcel.`writeParcelable`(`patientBitmap`, flags)
        parcel.`writeString`(`resultsType`)
		parcel.`writeValue`(`isAcknowledged`)
		parcel.`writeString`(`statusName`)
		parcel.`writeString`(`formattedDate`)
		// This is the last value written, so a field appended after it must also be read after
		// patientAccountNo.
		parcel.writeString(`patientAccountNo`)
	}

	// Returning zero declares no special objects, such as file descriptors, in the flattened form.
	override fun describeContents(): Int {
		return 0
	}

	// Kotlin emits a static field named after this companion, so Android's lookup of a static
	// CREATOR on this class finds it when unparceling.
	companion object CREATOR : Parcelable.Creator<GetOrderResultsResult> {
		/**
		 * Hands the whole read to the Parcel-taking constructor and reads no values here.
		 */
		override fun createFromParcel(parcel: Parcel): GetOrderResultsResult {
			return GetOrderResultsResult(parcel)
		}

		/**
		 * Builds the typed array that Parcelable arrays need, filled with nulls; for example, size
		 * 3 gives [null, null, null].
		 */
		override fun newArray(size: Int): Array<GetOrderResultsResult?> {
			return arrayOfNulls(size)
		}
	}


}
