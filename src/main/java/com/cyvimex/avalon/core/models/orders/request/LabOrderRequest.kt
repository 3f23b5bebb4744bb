/*
 * Holds the body of a lab order request as a mutable Kotlin data class that Gson turns into or
 * reads from JSON, with each property's wire key set by the aliased SerializedName annotation.
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor
 * on the JVM, so Gson can build the object and keep the defaults for keys that the JSON leaves
 * out. The order details travel as a nested list of OrderDetail objects.
 */
package com.cyvimex.avalon.core.models.orders.request

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Wire keys come only from the annotations, so renaming a property leaves the JSON unchanged, and
 * the keys must stay exactly as written, including casing such as isSigned and
 * bPatientConfidential. Defaults matter when sending: Gson skips null fields unless serializeNulls
 * is turned on, so fields that default to an empty string, false or -1 (creationWorkFlow) are
 * always written, while null-default fields are omitted until they are set.
 */
data class LabOrderRequest (
    @JsonKeyAnnotation("AssignedToUserIDs")
    var assignedToUserIDs: String? = "",
    @JsonKeyAnnotation("bPatientConfidential")
    var bPatientConfidential: Boolean? = false,
    @JsonKeyAnnotation("BillType")
    var billType: String? = null,
    @JsonKeyAnnotation("CreationWorkFlow")
    var creationWorkFlow: Int? = -1,
    @JsonKeyAnnotation("IsABN")
    var isABN: Boolean? = false,
    @JsonKeyAnnotation("IsPSC")
    var isPSC: Boolean? = false,
    @JsonKeyAnnotation("isSigned")
    var isSigned: Boolean? = null,
    @JsonKeyAnnotation("LabCodingSystem")
    var labCodingSystem: String? = null,
    @JsonKeyAnnotation("LaboratoryID")
    var laboratoryID: String? = null,
    @JsonKeyAnnotation("LaboratoryName")
    var laboratoryName: String? = null,
    @JsonKeyAnnotation("LocationID")
    var locationID: String? = null,
    @JsonKeyAnnotation("Navigation")
    var navigation: String? = "",
    @JsonKeyAnnotation("OrderDetails")
    var orderDetails: ArrayList<OrderDetail>? = null,
    @JsonKeyAnnotation("OrderID")
    var orderID: String? = null,
    @JsonKeyAnnotation("OrderType")
    var orderType: String? = null,
    @JsonKeyAnnotation("PatientID")
    var patientID: String? = null,
    @JsonKeyAnnotation("PrimaryInsurance")
    var primaryInsurance: String? = null,
    @JsonKeyAnnotation("PrimaryInsurancePlan")
    var primaryInsurancePlan: String? = null,
    @JsonKeyAnnotation("ProviderID")
    var providerID: String? = null,
    @JsonKeyAnnotation("ReportComments")
    var reportComments: String? = "",
    @JsonKeyAnnotation("SBM_Action")
    var sBMAction: String? = "",
    @JsonKeyAnnotation("SecondaryInsurance")
    var secondaryInsurance: String? = null,
    @JsonKeyAnnotation("SecondaryInsurancePlan")
    var secondaryInsurancePlan: String? = null,
    @JsonKeyAnnotation("Status")
    var status: String? = null,
    @JsonKeyAnnotation("TertiaryInsurance")
    var tertiaryInsurance: String? = null,
    @JsonKeyAnnotation("TertiaryInsurancePlan")
    var tertiaryInsurancePlan: String? = null,
    @JsonKeyAnnotation("UserID")
    var userID: String? = null,
    @JsonKeyAnnotation("CourtsyCopyType")
    var courtsyCopyType: String? = null,
    @JsonKeyAnnotation("CourtesyNumber")
    var courtesyNumber: String? = "",
    @JsonKeyAnnotation("AlternativeDoctor")
    var alternativeDoctor: String? = "",
    @JsonKeyAnnotation("LabType")
    var labType: String? = null,
    @JsonKeyAnnotation("OrderDateTime")
    var orderDateTime: String? = null,
    @JsonKeyAnnotation("OrderDate")
    var orderDate: String? = null,
    @JsonKeyAnnotation("OrderTime")
    var orderTime: String? = null
)
