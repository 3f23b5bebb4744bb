/*
 * Holds a message and a report attachment string, which Gson reads from the "Message" and
 * "ReportAttachment" JSON keys.
 */
package com.cyvimex.avalon.core.models.orders.respnse.requisition

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class RequisitionResponse(

    @JsonKeyAnnotation("Message")
    var message: String? = null,
    @JsonKeyAnnotation("ReportAttachment")
    var reportAttachment: String? = null,
)
