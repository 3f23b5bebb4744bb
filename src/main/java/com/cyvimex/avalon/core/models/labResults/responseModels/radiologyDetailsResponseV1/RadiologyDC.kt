/*
 * Holds the details of one radiology order item as a mutable data class. Every property has a
 * default, so an instance can be built with no arguments and filled in field by field afterwards.
 */
package com.cyvimex.avalon.core.models.labResults.responseModels.radiologyDetailsResponseV1

import com.cyvimex.avalon.core.models.labResults.responseModels.AttachDocument
import com.cyvimex.avalon.core.models.labResults.responseModels.labDetailsResponseV1.Review
import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse

/**
 * List properties default to empty lists rather than null, and scalars default to null.
 * PatientName is typed Any?, so readers must check its type before using it.
 */
data class RadiologyDC(
    var AssignedUsersList: List<OtherInfoResponse> = ArrayList(),
    var AttachedDocs: List<AttachDocument> = ArrayList(),
    var Flag: String? = null,
    var IsAcknowledged: Boolean? = null,
    var IsSelectedProd: Int? = null,
    var OrderDetailId: Int? = null,
    var OrderId: Int? = null,
    var PatientId: Int? = null,
    var PatientName: Any? = null,
    var RadiologyCode: String? = null,
    var RadiologyId: Int? = null,
    var RadiologyName: String? = null,
    var Result: String? = null,
    var Reviews: List<Review> = ArrayList(),
    var Status: String? = null,
    var Urgency: String? = null,
    var PostedReview: String? = null
)
