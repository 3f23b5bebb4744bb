/*
 * Holds a radiology order as a mutable data class that Gson maps to and from JSON, using the key
 * named in each annotation; callers fill the properties and pass the object to Gson.
 */
package com.cyvimex.avalon.core.models.orders.request

import java.util.ArrayList
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class RadiologyOrderRequest(
    @field:JsonKeyAnnotation("BillType")
    var billType: String? = null,
    @field:JsonKeyAnnotation("CodingSystem")
    var codingSystem: String? = null,
    @field:JsonKeyAnnotation("CreatedByUserId")
    var createdByUserId: String? = null,
    @field:JsonKeyAnnotation("isSigned")
    var isSigned: Boolean? = null,
    @field:JsonKeyAnnotation("LocationID")
    var locationID: String? = null,
    @field:JsonKeyAnnotation("OrderDateTime")
    var orderDateTime: String? = null,
    @field:JsonKeyAnnotation("OrderId")
    var orderId: String? = null,
    @field:JsonKeyAnnotation("OrderResultType")
    var orderResultType: String? = null,
    @field:JsonKeyAnnotation("PatientId")
    var patientId: String? = null,
    @field:JsonKeyAnnotation("PrimaryInsuranceId")
    var primaryInsuranceId: String? = null,
    @field:JsonKeyAnnotation("PrimaryPlanID")
    var primaryPlanID: String? = null,
    @field:JsonKeyAnnotation("ProviderId")
    var providerId: String? = null,
    @field:JsonKeyAnnotation("RadiologyId")
    var radiologyId: String? = null,
    @field:JsonKeyAnnotation("RadiologyLocationId")
    var radiologyLocationId: String? = null,
    @field:JsonKeyAnnotation("ReportComments")
    var reportComments: String? = "",
    @field:JsonKeyAnnotation("SecondaryInsuranceId")
    var secondaryInsuranceId: String? = null,
    @field:JsonKeyAnnotation("SecondaryPlanId")
    var secondaryPlanId: String? = null,
    @field:JsonKeyAnnotation("SignedByUserId")
    var signedByUserId: String? = null,
    @field:JsonKeyAnnotation("Status")
    var status: String? = null,
    @field:JsonKeyAnnotation("TertiaryInsuranceId")
    var tertiaryInsuranceId: String? = null,
    @field:JsonKeyAnnotation("TertiaryPlanId")
    var tertiaryPlanId: String? = null,
    @field:JsonKeyAnnotation("TestCodes")
    var testCodes: ArrayList< TestCode>? = null,
    @field:JsonKeyAnnotation("UserId")
    var userId: String? = null
)
