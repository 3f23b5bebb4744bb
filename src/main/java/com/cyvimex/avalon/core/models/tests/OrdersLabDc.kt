/*
 * Holds one lab or radiology order as Gson maps it to and from JSON. Every property is nullable
 * and defaults to null, so any key missing from a payload leaves its property null. Lab tests
 * arrive under "LabTestDc" and radiology tests under "OrderTestDC", each as a list of its own test
 * type.
 */
package com.cyvimex.avalon.core.models.tests

import com.cyvimex.avalon.core.models.orders.RadTestDC
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class OrdersLabDc(
    @field:JsonKeyAnnotation(value = "BillTypeName")
    var billTypeName: String? = null,

    @field:JsonKeyAnnotation(value = "LabDate")
    var labDate: String? = null,

    @field:JsonKeyAnnotation(value = "Date")
    var date: String? = null,

    @field:JsonKeyAnnotation(value = "LabTestDc")
    var labTestDc: ArrayList<LabTestDc>? = null,

    @field:JsonKeyAnnotation(value = "OrderTestDC")
    var radTestDc: ArrayList<RadTestDC>? = null,

    @field:JsonKeyAnnotation(value = "LabTime")
    var labTime: String? = null,

    @field:JsonKeyAnnotation(value = "Time")
    var time: String? = null,

    @field:JsonKeyAnnotation(value = "LaboratoryId")
    var laboratoryId: String? = null,

    @field:JsonKeyAnnotation(value = "LaboratoryName")
    var laboratoryName: String? = null,

    @field:JsonKeyAnnotation(value = "LocationId")
    var locationId: String? = null,

    @field:JsonKeyAnnotation(value = "OrderID")
    var orderID: Int? = null,

    @field:JsonKeyAnnotation(value = "OrderId")
    var orderRadID: Int? = null,

    @field:JsonKeyAnnotation(value = "OrderNo")
    var orderNo: String? = null,

    @field:JsonKeyAnnotation(value = "OrderStatus")
    var orderStatus: String? = null,

    @field:JsonKeyAnnotation(value = "OrderingProviderId")
    var orderingProviderId: String? = null,

    @field:JsonKeyAnnotation(value = "PatientDiagnosisIDs")
    var patientDiagnosisIDs: String? = null,

    @field:JsonKeyAnnotation(value = "PatientId")
    var patientId: String? = null,

    @field:JsonKeyAnnotation(value = "PrimaryInsPlanId")
    var primaryInsPlanId: String? = null,

    @field:JsonKeyAnnotation(value = "PrimaryInsuranceId")
    var primaryInsuranceId: String? = null,

    @field:JsonKeyAnnotation(value = "SecondaryInsPlanId")
    var secondaryInsPlanId: String? = null,

    @field:JsonKeyAnnotation(value = "SecondaryInsuranceId")
    var secondaryInsuranceId: String? = null,

    @field:JsonKeyAnnotation(value = "TertiaryInsPlanId")
    var tertiaryInsPlanId: String? = null,

    @field:JsonKeyAnnotation(value = "TertiaryInsuranceId")
    var tertiaryInsuranceId: String? = null,

    @field:JsonKeyAnnotation(value = "isSelected")
    var isSelected: Boolean? = null)
