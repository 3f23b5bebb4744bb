/*
 * Holds the sig fields that Gson reads from JSON and writes back. The nested dose, dispense,
 * frequency, route and range objects reuse the LowDoseInfo and OtherInfoResponse types instead of
 * having types of their own.
 */
package com.cyvimex.avalon.core.models.erxactivity.newErxResponseV2

import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse
import com.cyvimex.avalon.core.models.refillRequests.response.LowDoseInfo
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Every property is a nullable var that defaults to null, so Kotlin emits a no-argument
 * constructor and any key missing from the JSON leaves its field null. Only the annotations set
 * the JSON keys. Their casing is mixed, such as "days" beside "Dose", and they must match the
 * payload exactly, "MaximunDailyDose" included. The Kotlin properties can be renamed without
 * changing the keys. Values such as highDays and nDose are Strings, while days and sigId are Ints.
 */
data class SigInfo(
    @JsonKeyAnnotation("days")
    var days: Int? = null,
    @JsonKeyAnnotation("DispenseInfo")
    var dispenseInfo: LowDoseInfo? = null,
    @JsonKeyAnnotation("Dose")
    var dose: String? = null,
    @JsonKeyAnnotation("DoseUnitInfo")
    var doseUnitInfo: OtherInfoResponse? = null,
    @JsonKeyAnnotation("FrequencyInfo")
    var frequencyInfo: LowDoseInfo? = null,
    @JsonKeyAnnotation("highDays")
    var highDays: String? = null,
    @JsonKeyAnnotation("HighDoseFromInfo")
    var highDoseFromInfo: LowDoseInfo? = null,
    @JsonKeyAnnotation("isEdited")
    var isEdited: Boolean? = null,
    @JsonKeyAnnotation("lowDays")
    var lowDays: String? = null,
    @JsonKeyAnnotation("LowDoseFromInfo")
    var lowDoseFromInfo: LowDoseInfo? = null,
    @JsonKeyAnnotation("LowDoseInfo")
    var lowDoseInfo: LowDoseInfo? = null,
    @JsonKeyAnnotation("MaximunDailyDose")
    var maximunDailyDose: String? = null,
    @JsonKeyAnnotation("nDispense")
    var nDispense: String? = null,
    @JsonKeyAnnotation("nDose")
    var nDose: String? = null,
    @JsonKeyAnnotation("nDuration")
    var nDuration: String? = null,
    @JsonKeyAnnotation("RouteInfo")
    var routeInfo: OtherInfoResponse? = null,
    @JsonKeyAnnotation("SigId")
    var sigId: Int? = null,
    @JsonKeyAnnotation("SigText")
    var sigText: String? = null,
    @JsonKeyAnnotation("SigType")
    var sigType: String? = null,
    @JsonKeyAnnotation("vDispense")
    var vDispense: String? = null,
    @JsonKeyAnnotation("vDose")
    var vDose: String? = null
)
