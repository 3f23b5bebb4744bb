/*
 * Holds one refill request as a single mutable record with no logic of its own: request counts,
 * status and message fields, and patient, pharmacy, provider and medication details alongside
 * separate "Received" counterparts, then a second group of change fields. Callers read and assign
 * properties directly, and since every property has a default an instance can be built with no
 * arguments and filled in afterwards.
 */
package com.cyvimex.avalon.core.models.refillRequests.refillRequestInfo

import com.cyvimex.avalon.core.models.appointments.responsemodels.ProviderInfo
import com.cyvimex.avalon.core.models.erxactivity.newErxResponseV2.PharmacyInfo
import com.cyvimex.avalon.core.models.menu.patientModel.GetPatientDetailsByIdResult
import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse
import com.cyvimex.avalon.core.models.refillRequests.response.GetCurrentMedicationResult
import com.cyvimex.avalon.core.models.refillRequests.response.MedicationInfo
import com.cyvimex.avalon.core.models.refillRequests.response.ReceivedPatientInfo
import com.cyvimex.avalon.core.models.refillRequests.response.ReceivedPharmacyInfo

/**
 * Each property is a nullable var whose default is zero, false, an empty string or a freshly built
 * nested object, so a default instance holds no nulls until a caller assigns one. As a data class,
 * equals, hashCode and copy cover every constructor property; copy is shallow, so nested objects
 * such as PatientInfo stay shared between the original and the copy, and changing one changes
 * both.
 */
data class RefillRequestInfo(
    var ApprovedCount: Int? = 0,
    var CommentID: Int? = 0,
    var Comments: String? = "",
    var CurrentCount: Int? = 0,
    var DOB: String? = "",
    var DeniedNewRxToFollow: Boolean? = false,
    var EnumRefillRequestType: Int? = 0,
    var isFilled: Boolean? = false,
    var MedicationInfo: MedicationInfo? = MedicationInfo(),
    var OriginOfRequest: String? = "",
    var OriginalCount: Int? = 0,
    var OutputXMLRefillRequestType: String? = "",
    var OverWriteInteractionComments: String? = "",
    var PatientID: Int? = 0,
    var PatientInfo: GetPatientDetailsByIdResult? = GetPatientDetailsByIdResult(),
    var PharmacyInfo: PharmacyInfo? = PharmacyInfo(),
    var ProviderInfo: ProviderInfo? = ProviderInfo(),
    var ReceivedMedicationInfo: GetCurrentMedicationResult? = GetCurrentMedicationResult(),
    var ReceivedPatientInfo: ReceivedPatientInfo? = ReceivedPatientInfo(),
    var ReceivedPharmacyInfo: ReceivedPharmacyInfo? = ReceivedPharmacyInfo(),
    var ReceivedProviderInfo: OtherInfoResponse? = OtherInfoResponse(),
    var RefillId: Int? = 0,
    var RefillRequestDate: String? = "",
    var RequestCount: Int? = 0,
    var SendStatus: String? = "",
    var Status: String? = "",
    var SureScriptMessageID: String? = "",

    var ChangeDirections: String? = "",
    var ChangeName: String? = "",
    var ChangeNDC: String? = "",
    var dChangeStartDate: String? = "",
    var iChangeRefill: String? = "",
    var ProviderContact: String? = "",
    var nChangeDispense: String? = "",
    var nChangeDuration: String? = "",
    var RequestVersion: Int? = 0,
    var vChangeDispense: String? = "",
    var vChangeDuration: String? = "",
    var vChangeFrequency: String? = "",
    var vChangeRoute: String? = "",
    var nChangeDose: String? = "",
    var bChangeDAW: String? = "",
)
