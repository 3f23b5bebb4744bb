/*
 * Describes one radiology order entry from the clinical overview as Gson reads it, with each
 * annotated property filled from the JSON key named in its annotation. Every parameter has a
 * default, so Kotlin also generates a no-argument constructor, and keys absent from the JSON keep
 * these defaults. Nearly all fields therefore start as null. Reviews is the exception and starts
 * as an empty list.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical

import com.cyvimex.avalon.core.models.labResults.responseModels.AttachDocument
import com.cyvimex.avalon.core.models.labResults.responseModels.labDetailsResponseV1.Review
import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Flag and PatientName are typed Any?, so Gson picks their runtime type from the JSON value. For
 * example, a string stays a String, a number becomes a Double and an object becomes a map.
 * postedReview has no key annotation, so Gson's naming policy decides which key fills it.
 */
data class RadiologyDC(

    @JsonKeyAnnotation("AssignedUsersList")
    var assignedUsersList: ArrayList<OtherInfoResponse>? = null,
    @JsonKeyAnnotation("AttachedDocs")
    var attachedDocs: ArrayList<AttachDocument>? = null,
    @JsonKeyAnnotation("Flag")
    var flag: Any? = null,
    @JsonKeyAnnotation("IsAcknowledged")
    var isAcknowledged: Boolean? = null,
    @JsonKeyAnnotation("IsSelectedProd")
    var isSelectedProd: Int? = null,
    @JsonKeyAnnotation("OrderDetailId")
    var orderDetailId: Int? = null,
    @JsonKeyAnnotation("OrderId")
    var orderId: Int? = null,
    @JsonKeyAnnotation("PatientId")
    var patientId: Int? = null,
    @JsonKeyAnnotation("PatientName")
    var patientName: Any? = null,
    @JsonKeyAnnotation("RadiologyCode")
    var radiologyCode: String? = null,
    @JsonKeyAnnotation("RadiologyId")
    var radiologyId: Int? = null,
    @JsonKeyAnnotation("RadiologyName")
    var radiologyName: String? = null,
    @JsonKeyAnnotation("Result")
    var result: String? = null,
    @JsonKeyAnnotation("Reviews")
    var reviews: ArrayList<Review> = ArrayList(),
    @JsonKeyAnnotation("Status")
    var status: String? = null,
    @JsonKeyAnnotation("Urgency")
    var urgency: String? = null,

    var postedReview: String? = null
)
