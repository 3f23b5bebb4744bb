/*
 * Holds one radiology record as decoded from JSON by Gson, using SerializedName imported under the
 * alias JsonKeyAnnotation. Each property is nullable and defaults to null, so a key absent from
 * the payload leaves its property null rather than failing. Entries in the RadiologyDC list are
 * decoded with the same mechanism.
 */
package com.cyvimex.avalon.core.models.labResults.responseModels

import com.cyvimex.avalon.core.models.clinicalOverview.clinical.RadiologyDC
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class RadiologyDetailsByIdResult(
	@field:JsonKeyAnnotation("AssignedUsersList") var assignedUsersList: List<Any>? = null,
	@field:JsonKeyAnnotation("CaseId") var caseId1: Int? = null,
	@field:JsonKeyAnnotation("Flag") var flag1: Any? = null,
	@field:JsonKeyAnnotation("IsSelected") var isSelected1: Int? = null,
	@field:JsonKeyAnnotation("LaboratoryId") var laboratoryId1: Int? = null,
	@field:JsonKeyAnnotation("LaboratoryName") var laboratoryName1: String? = null,
	@field:JsonKeyAnnotation("NoteId") var noteId1: Int? = null,
	@field:JsonKeyAnnotation("OrderDetailID") var orderDetailID1: Int? = null,
	@field:JsonKeyAnnotation("OrderDetails") var orderDetails1: Any? = null,
	@field:JsonKeyAnnotation("OrderId") var orderId1: Int? = null,
	@field:JsonKeyAnnotation("OrderNo") var orderNo1: String? = null,
	@field:JsonKeyAnnotation("OrderingProviderId") var orderingProviderId1: Int? = null,
	@field:JsonKeyAnnotation("OrderingProviderName") var orderingProviderName1: String? = null,
	@field:JsonKeyAnnotation("PatientId") var patientId1: Int? = null,
	@field:JsonKeyAnnotation("PatientName") var patientName1: String? = null,
	@field:JsonKeyAnnotation("RadiologyDCList") var radiologyDCList: ArrayList<RadiologyDC>? = null,
	@field:JsonKeyAnnotation("RadiologyDate") var radiologyDate: String? = null,
	@field:JsonKeyAnnotation("RadiologyTime") var radiologyTime: String? = null,
	@field:JsonKeyAnnotation("Result") var result: String? = null,
	@field:JsonKeyAnnotation("ReviewRemarks") var reviewRemarks: Any? = null,
	@field:JsonKeyAnnotation("SoapText") var soapText: String? = null,
	@field:JsonKeyAnnotation("Status") var status: String? = null,
	@field:JsonKeyAnnotation("Urgency") var urgency: Any? = null,
	@field:JsonKeyAnnotation("isAcknowledged") var isAcknowledged:Boolean? = null
)
