/*
 * Holds one JSON record of appointment, patient, payer and error fields, bound by Gson through the
 * aliased SerializedName annotation; it has no logic, and callers read the nullable properties
 * Gson fills.
 */
package com.cyvimex.avalon.core.models.insurance

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Gson matches keys case-sensitively, so "Iinsid" (Int) and "iinsid" (String) fill separate
 * properties, as do "ResponseID" and "ResponseId"; any key absent from the JSON leaves its
 * property null.
 */
data class GetEnquiryDetailResult (
    @JsonKeyAnnotation("ApptID") var apptID: Int?,
    @JsonKeyAnnotation("DBName") var dBName: String?,
    @JsonKeyAnnotation("DOSstartLimit") var DOSstartLimit: String?,
    @JsonKeyAnnotation("ErrorDetail") var errorDetail: String?,
    @JsonKeyAnnotation("ErrorReasons") var errorReasons: List<String?>?,
    @JsonKeyAnnotation("Iinsid") var iinsidCap: Int?,
    @JsonKeyAnnotation("iinsid") var iinsid: String?,
    @JsonKeyAnnotation("isRedirect") var isRedirect: Boolean?,
    @JsonKeyAnnotation("LocationID") var locationID: Int?,
    @JsonKeyAnnotation("NPI") var NPI: String?,
    @JsonKeyAnnotation("LocID") var locID: String?,
    @JsonKeyAnnotation("PatID") var patID: Int?,
    @JsonKeyAnnotation("PayerName") var payerName: String?,
    @JsonKeyAnnotation("PlaceOfServiceID") var placeOfServiceID: String?,
    @JsonKeyAnnotation("PlanID") var planID: Int?,
    @JsonKeyAnnotation("pracID") var pracID: Int?,
    @JsonKeyAnnotation("ResponseID") var responseID: Int?,
    @JsonKeyAnnotation("ResponseId") var responseId: Int?,
    @JsonKeyAnnotation("ServerName") var serverName: String?,
    @JsonKeyAnnotation("UserID") var userID: Int?
)
