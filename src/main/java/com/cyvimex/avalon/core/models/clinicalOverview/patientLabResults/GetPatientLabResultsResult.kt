/*
 * Holds one patient lab-result record as Gson turns it from JSON into Kotlin. Each constructor
 * property is a nullable var that defaults to null, so every JSON key is optional, and a key that
 * is missing or spelled differently leaves its property null without any error. Every annotation
 * is Gson's SerializedName under an import alias. With the @field: target it lands on the backing
 * field, which is what Gson reads through reflection. Nested contact details come in as a
 * PatientContact object, and the lab tests come in as an untyped list.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.patientLabResults

import com.cyvimex.avalon.core.models.labResults.responseModels.PatientContact
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor, so Gson
 * can build the object through it and then fill in only the keys it finds. Properties typed Any?
 * keep whatever JSON shape arrives. With a default Gson, a number becomes a Double (so 5 reads
 * back as 5.0), an object becomes a map, an array becomes a list, and text becomes a String.
 * Callers must therefore check the runtime type before casting. The Int? properties accept whole
 * numbers and quoted whole numbers such as "12". A fractional value such as 12.5 makes parsing
 * fail rather than rounding. As a data class, equals, hashCode and copy cover every property,
 * including the mutable ones. Changing a property after the object is stored in a hash-based set
 * or map therefore changes its hash and can strand that entry.
 */
data class GetPatientLabResultsResult(
    @field:JsonKeyAnnotation("AOEAnswers")
    var aOEAnswers: Any? = null,
    @field:JsonKeyAnnotation("Age")
    var age: String? = null,
    @field:JsonKeyAnnotation("AssignedTo")
    var assignedTo: Any? = null,
    @field:JsonKeyAnnotation("AssignedToUserID")
    var assignedToUserID: Int? = null,
    @field:JsonKeyAnnotation("AssignedUsersCount")
    var assignedUsersCount: Int? = null,
    @field:JsonKeyAnnotation("AttachedFilesCount")
    var attachedFilesCount: Int? = null,
    @field:JsonKeyAnnotation("BarCodeNo")
    var barCodeNo: Any? = null,
    @field:JsonKeyAnnotation("BarCodeStatus")
    var barCodeStatus: Any? = null,
    @field:JsonKeyAnnotation("BillTypeId")
    var billTypeId: Any? = null,
    @field:JsonKeyAnnotation("BillTypeName")
    var billTypeName: Any? = null,
    @field:JsonKeyAnnotation("ButtonId")
    var buttonId: Any? = null,
    @field:JsonKeyAnnotation("CaseId")
    var caseId: Int? = null,
    @field:JsonKeyAnnotation("CodingSystem")
    var codingSystem: Any? = null,
    @field:JsonKeyAnnotation("CompId")
    var compId: Int? = null,
    @field:JsonKeyAnnotation("CompRecId")
    var compRecId: Int? = null,
    @field:JsonKeyAnnotation("ComponentId")
    var componentId: Int? = null,
    @field:JsonKeyAnnotation("CreateDate")
    var createDate: String? = null,
    @field:JsonKeyAnnotation("CreateDateString")
    var createDateString: Any? = null,
    @field:JsonKeyAnnotation("CreateDateUTC")
    var createDateUTC: String? = null,
    @field:JsonKeyAnnotation("Gender")
    var gender: String? = null,
    @field:JsonKeyAnnotation("HasMissingInfo")
    var hasMissingInfo: Boolean? = null,
    @field:JsonKeyAnnotation("HeaderSoaptext")
    var headerSoaptext: String? = null,
    @field:JsonKeyAnnotation("IsAcknowledged")
    var isAcknowledged: Boolean? = null,
    @field:JsonKeyAnnotation("IsAdvisory")
    var isAdvisory: Boolean? = null,
    @field:JsonKeyAnnotation("IsCritical")
    var isCritical: Boolean? = null,
    @field:JsonKeyAnnotation("IsPSC")
    var isPSC: Boolean? = null,
    @field:JsonKeyAnnotation("IsResultAcknowledged")
    var isResultAcknowledged: Boolean? = null,
    @field:JsonKeyAnnotation("IsReviewed")
    var isReviewed: Boolean? = null,
    @field:JsonKeyAnnotation("LabComments")
    var labComments: String? = null,
    @field:JsonKeyAnnotation("LabDate")
    var labDate: String? = null,
    @field:JsonKeyAnnotation("LabDateString")
    var labDateString: Any? = null,
    @field:JsonKeyAnnotation("LabResultType")
    var labResultType: Any? = null,
    @field:JsonKeyAnnotation("LabTestDc")
    var labTestDc: List<Any?>? = null,
    @field:JsonKeyAnnotation("LabTime")
    var labTime: String? = null,
    @field:JsonKeyAnnotation("LabTimeString")
    var labTimeString: Any? = null,
    @field:JsonKeyAnnotation("LabType")
    var labType: Any? = null,
    @field:JsonKeyAnnotation("LaboratoryId")
    var laboratoryId: String? = null,
    @field:JsonKeyAnnotation("LaboratoryName")
    var laboratoryName: String? = null,
    @field:JsonKeyAnnotation("LocationId")
    var locationId: Any? = null,
    @field:JsonKeyAnnotation("LocationName")
    var locationName: Any? = null,
    @field:JsonKeyAnnotation("ModifyDate")
    var modifyDate: String? = null,
    @field:JsonKeyAnnotation("ModifyDateString")
    var modifyDateString: Any? = null,
    @field:JsonKeyAnnotation("ModifyDateUTC")
    var modifyDateUTC: String? = null,
    @field:JsonKeyAnnotation("OrderDate")
    var orderDate: String? = null,
    @field:JsonKeyAnnotation("OrderDateString")
    var orderDateString: String? = null,
    @field:JsonKeyAnnotation("OrderDateUTC")
    var orderDateUTC: String? = null,
    @field:JsonKeyAnnotation("OrderID")
    var orderID: Int? = null,
    @field:JsonKeyAnnotation("OrderNo")
    var orderNo: String? = null,
    @field:JsonKeyAnnotation("OrderProviderLName")
    var orderProviderLName: Any? = null,
    @field:JsonKeyAnnotation("OrderStatus")
    var orderStatus: String? = null,
    @field:JsonKeyAnnotation("OrderType")
    var orderType: String? = null,
    @field:JsonKeyAnnotation("OrderingProviderId")
    var orderingProviderId: String? = null,
    @field:JsonKeyAnnotation("OrderingProviderName")
    var orderingProviderName: String? = null,
    @field:JsonKeyAnnotation("PatientAccountNo")
    var patientAccountNo: String? = null,
    @field:JsonKeyAnnotation("PatientAge")
    var patientAge: Int? = null,
    @field:JsonKeyAnnotation("PatientContact")
    var patientContact: PatientContact? = null,
    @field:JsonKeyAnnotation("PatientDOB")
    var patientDOB: String? = null,
    @field:JsonKeyAnnotation("PatientDiagnosisIDs")
    var patientDiagnosisIDs: Any? = null,
    @field:JsonKeyAnnotation("PatientFName")
    var patientFName: Any? = null,
    @field:JsonKeyAnnotation("PatientGender")
    var patientGender: Int? = null,
    @field:JsonKeyAnnotation("PatientId")
    var patientId: Int? = null,
    @field:JsonKeyAnnotation("PatientLName")
    var patientLName: Any? = null,
    @field:JsonKeyAnnotation("PatientName")
    var patientName: String? = null,
    @field:JsonKeyAnnotation("PrimaryInsPlanId")
    var primaryInsPlanId: Any? = null,
    @field:JsonKeyAnnotation("PrimaryInsuranceId")
    var primaryInsuranceId: Any? = null,
    @field:JsonKeyAnnotation("PrimaryInsuranceName")
    var primaryInsuranceName: Any? = null,
    @field:JsonKeyAnnotation("ReportId")
    var reportId: Int? = null,
    @field:JsonKeyAnnotation("ResultDate")
    var resultDate: String? = null,
    @field:JsonKeyAnnotation("ResultDateString")
    var resultDateString: String? = null,
    @field:JsonKeyAnnotation("ResultDateUTC")
    var resultDateUTC: String? = null,
    @field:JsonKeyAnnotation("ReviewCount")
    var reviewCount: Int? = null,
    @field:JsonKeyAnnotation("SearchLabTestName")
    var searchLabTestName: Any? = null,
    @field:JsonKeyAnnotation("SecondaryInsPlanId")
    var secondaryInsPlanId: Any? = null,
    @field:JsonKeyAnnotation("SecondaryInsuranceId")
    var secondaryInsuranceId: Any? = null,
    @field:JsonKeyAnnotation("SecondaryInsuranceName")
    var secondaryInsuranceName: Any? = null,
    @field:JsonKeyAnnotation("SignDate")
    var signDate: String? = null,
    @field:JsonKeyAnnotation("SignDateString")
    var signDateString: String? = null,
    @field:JsonKeyAnnotation("SignDateUTC")
    var signDateUTC: String? = null,
    @field:JsonKeyAnnotation("SoapText")
    var soapText: Any? = null,
    @field:JsonKeyAnnotation("TertiaryInsPlanId")
    var tertiaryInsPlanId: Any? = null,
    @field:JsonKeyAnnotation("TertiaryInsuranceId")
    var tertiaryInsuranceId: Any? = null,
    @field:JsonKeyAnnotation("TertiaryInsuranceName")
    var tertiaryInsuranceName: Any? = null,
    @field:JsonKeyAnnotation("TestCount")
    var testCount: Int? = null,
    @field:JsonKeyAnnotation("TestIds")
    var testIds: Any? = null,
    @field:JsonKeyAnnotation("TestNameList")
    var testNameList: String? = null,
    @field:JsonKeyAnnotation("UrgencyPO")
    var urgencyPO: Any? = null
)
