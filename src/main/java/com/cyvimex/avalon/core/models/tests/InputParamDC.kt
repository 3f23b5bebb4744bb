/*
 * Holds one lab test order: laboratory, location, patient, ordering provider, diagnoses and up to
 * three insurance plan pairs. Gson's SerializedName maps each Kotlin property to its capitalized
 * JSON key. Every field is nullable and mutable, so a partial payload can be represented and
 * values changed after construction.
 */
package com.cyvimex.avalon.core.models.tests

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * OrderId is the only numeric field; dates, times and all other identifiers are strings, and
 * orderTestDC holds the ordered tests as a java.util.ArrayList.
 */
data class InputParamDC(
    @JsonKeyAnnotation("BillTypeName")
    var billTypeName: String?,
    @JsonKeyAnnotation("Date")
    var date: String?,
    @JsonKeyAnnotation("LaboratoryId")
    var laboratoryId: String?,
    @JsonKeyAnnotation("LaboratoryName")
    var laboratoryName: String?,
    @JsonKeyAnnotation("LocationId")
    var locationId: String?,
    @JsonKeyAnnotation("OrderId")
    var orderId: Int?,
    @JsonKeyAnnotation("OrderNo")
    var orderNo: String?,
    @JsonKeyAnnotation("OrderStatus")
    var orderStatus: String?,
    @JsonKeyAnnotation("OrderTestDC")
    var orderTestDC: ArrayList<OrderTestDC>?,
    @JsonKeyAnnotation("OrderingProviderId")
    var orderingProviderId: String?,
    @JsonKeyAnnotation("PatientDiagnosisIDs")
    var patientDiagnosisIDs: String?,
    @JsonKeyAnnotation("PatientId")
    var patientId: String?,
    @JsonKeyAnnotation("PrimaryInsPlanId")
    var primaryInsPlanId: String?,
    @JsonKeyAnnotation("PrimaryInsuranceId")
    var primaryInsuranceId: String?,
    @JsonKeyAnnotation("SecondaryInsPlanId")
    var secondaryInsPlanId: String?,
    @JsonKeyAnnotation("SecondaryInsuranceId")
    var secondaryInsuranceId: String?,
    @JsonKeyAnnotation("TertiaryInsPlanId")
    var tertiaryInsPlanId: String?,
    @JsonKeyAnnotation("TertiaryInsuranceId")
    var tertiaryInsuranceId: String?,
    @JsonKeyAnnotation("Time")
    var time: String?
)
