/*
 * Holds one order record read from a JSON response, with each property bound to its wire key
 * through Gson's SerializedName, imported here under the alias JsonKeyAnnotation. Every property
 * is a nullable var that defaults to null, so a key absent from the payload simply stays null.
 * Dates stay as raw strings with no parsing. Nested test entries deserialize into a list of
 * TestCode.
 */
package com.cyvimex.avalon.core.models.orders.respnse

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. Gson
 * can use that constructor, which means the null defaults actually apply to keys missing from the
 * JSON. Key matching is case-sensitive: "isSigned" starts lowercase while every other key here
 * starts uppercase, so a payload sending "IsSigned" would leave isSigned null. Properties typed
 * Any? take whatever JSON shape arrives, which under Gson means a map, list, string, boolean or
 * Double. For example, a SignedDateTime of 5 would come back as 5.0, not an Int, so callers must
 * check the type before casting.
 */
data class ContentX(
    @JsonKeyAnnotation("BillType")
    var billType: String? = null,
    @JsonKeyAnnotation("CaseId")
    var caseId: Int? = null,
    @JsonKeyAnnotation("CodingSystem")
    var codingSystem: Int? = null,
    @JsonKeyAnnotation("CreatedByUserId")
    var createdByUserId: Int? = null,
    @JsonKeyAnnotation("CreatedDateTime")
    var createdDateTime: String? = null,
    @JsonKeyAnnotation("CreatedDateTimeUTC")
    var createdDateTimeUTC: String? = null,
    @JsonKeyAnnotation("ErrorMsg")
    var errorMsg: Any? = null,
    @JsonKeyAnnotation("HasMissingInfo")
    var hasMissingInfo: Boolean? = null,
    @JsonKeyAnnotation("HeaderSTAT")
    var headerSTAT: Boolean? = null,
    @JsonKeyAnnotation("IsElectronic")
    var isElectronic: Boolean? = null,
    @JsonKeyAnnotation("IsExternal")
    var isExternal: Boolean? = null,
    @JsonKeyAnnotation("IsQuestPSC")
    var isQuestPSC: Boolean? = null,
    @JsonKeyAnnotation("isSigned")
    var isSigned: Boolean? = null,
    @JsonKeyAnnotation("LocationID")
    var locationID: Int? = null,
    @JsonKeyAnnotation("Navigation")
    var navigation: Any? = null,
    @JsonKeyAnnotation("OrderDateTime")
    var orderDateTime: String? = null,
    @JsonKeyAnnotation("OrderDateTimeUTC")
    var orderDateTimeUTC: String? = null,
    @JsonKeyAnnotation("OrderId")
    var orderId: Int? = null,
    @JsonKeyAnnotation("OrderNo")
    var orderNo: String? = null,
    @JsonKeyAnnotation("OrderResultAssignments")
    var orderResultAssignments: Any? = null,
    @JsonKeyAnnotation("OrderResultType")
    var orderResultType: Int? = null,
    @JsonKeyAnnotation("OrderSetId")
    var orderSetId: Int? = null,
    @JsonKeyAnnotation("PatientId")
    var patientId: Int? = null,
    @JsonKeyAnnotation("PracticeId")
    var practiceId: Int? = null,
    @JsonKeyAnnotation("PrimaryInsuranceId")
    var primaryInsuranceId: Int? = null,
    @JsonKeyAnnotation("PrimaryPlanID")
    var primaryPlanID: Int? = null,
    @JsonKeyAnnotation("ProviderId")
    var providerId: Int? = null,
    @JsonKeyAnnotation("ProviderNoteId")
    var providerNoteId: Int? = null,
    @JsonKeyAnnotation("RadiologyId")
    var radiologyId: Int? = null,
    @JsonKeyAnnotation("RadiologyLocationId")
    var radiologyLocationId: Int? = null,
    @JsonKeyAnnotation("ReportComments")
    var reportComments: String? = null,
    @JsonKeyAnnotation("SOAPText")
    var sOAPText: Any? = null,
    @JsonKeyAnnotation("SecondaryInsuranceId")
    var secondaryInsuranceId: Int? = null,
    @JsonKeyAnnotation("SecondaryPlanId")
    var secondaryPlanId: Int? = null,
    @JsonKeyAnnotation("SignedByUserId")
    var signedByUserId: Int? = null,
    @JsonKeyAnnotation("SignedDateTime")
    var signedDateTime: Any? = null,
    @JsonKeyAnnotation("SignedDateTimeUTC")
    var signedDateTimeUTC: Any? = null,
    @JsonKeyAnnotation("Status")
    var status: String? = null,
    @JsonKeyAnnotation("TertiaryInsuranceId")
    var tertiaryInsuranceId: Int? = null,
    @JsonKeyAnnotation("TertiaryPlanId")
    var tertiaryPlanId: Int? = null,
    @JsonKeyAnnotation("TestCodes")
    var testCodes: List<TestCode>? = null
)
