/*
 * Holds one radiology result record in a mutable data class. Every property is nullable and
 * defaults to null, except the radiology list, which defaults to an empty ArrayList. Properties
 * typed Any accept values of any type.
 */
package com.cyvimex.avalon.core.models.labResults.responseModels.radiologyDetailsResponseV1

/**
 * Generated equals, hashCode and copy cover all these properties, so changing a var changes the
 * object's equality and hash.
 */
data class GetResultRadiologyDetailsByIdv1Result(
    var AssignedUsersList: List<Any>? = null,
    var CaseId: Int? = null,
    var Flag: Any? = null,
    var IsSelected: Int? = null,
    var LaboratoryId: Int? = null,
    var LaboratoryName: String? = null,
    var NoteId: Int? = null,
    var OrderDetailID: Int? = null,
    var OrderDetails: Any? = null,
    var OrderId: Int? = null,
    var OrderNo: String? = null,
    var OrderingProviderId: Int? = null,
    var OrderingProviderName: String? = null,
    var PatientId: Int? = null,
    var PatientName: String? = null,
    var RadiologyDCList: List<RadiologyDC> = ArrayList(),
    var RadiologyDate: String? = null,
    var RadiologyTime: String? = null,
    var Result: Any? = null,
    var ReviewRemarks: Any? = null,
    var SoapText: String? = null,
    var Status: String? = null,
    var Urgency: Any? = null,
    var isAcknowledged: Boolean? = null
)
