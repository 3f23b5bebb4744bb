/*
 * Parameters for acting on a result, keyed by patient, order and order detail, with assignment,
 * acknowledgement and remark fields, each mapped to a capitalized JSON key.
 */
package com.cyvimex.avalon.core.models.labResults.requestModels

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * The getReasonItem property is written under the key AssignmentReason, so the Kotlin name and the
 * JSON key differ, and renaming the property leaves the JSON unchanged.
 */
data class ResultParamDc(
    @JsonKeyAnnotation("AssignedTo")
    var assignedTo: String? = null,
    @JsonKeyAnnotation("PatientId")
    var patientId: Int? = null,
    @JsonKeyAnnotation("OrderDetailId")
    var orderDetailId: Int? = null,
    @JsonKeyAnnotation("OrderId")
    var orderId: String? = null,
    @JsonKeyAnnotation("Acknowledged")
    var acknowledged: String? = null,
    @JsonKeyAnnotation("Remarks")
    var remarks: String? = null,
    @JsonKeyAnnotation("AssignmentReason")
    var getReasonItem: AssignmentReason? = null
)
