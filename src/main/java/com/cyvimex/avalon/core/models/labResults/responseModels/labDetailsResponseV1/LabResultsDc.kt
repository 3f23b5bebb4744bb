/*
 * Holds one lab result record with its order, laboratory, patient and provider identifiers, result
 * dates and status, plus nested result entries, reviews, attached documents and assigned users.
 */
package com.cyvimex.avalon.core.models.labResults.responseModels.labDetailsResponseV1

import com.cyvimex.avalon.core.models.labResults.responseModels.AttachDocument
import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse

/**
 * Every property is a mutable var with a default, so the class can be built with no arguments and
 * any field set afterwards. List fields start empty rather than null, while scalar fields start
 * null. The generated equals, hashCode and copy cover every constructor property, including the
 * nested lists.
 */
data class LabResultsDc(
    var AccessionNo: String? = null,
    var AssignedToNameForHeader: Any? = null,
    var AssignedToUsers: List<OtherInfoResponse> = ArrayList(),
    var AttachedDocs: List<AttachDocument> = ArrayList(),
    var IsSelected: Int? = null,
    var LaboratoryId: Int? = null,
    var LaboratoryName: String? = null,
    var NoteId: Int? = null,
    var OrderId: Int? = null,
    var OrderNo: String? = null,
    var OrderingProviderId: Int? = null,
    var OrderingProviderName: String? = null,
    var PatientId: Int? = null,
    var ReasonId: Int? = null,
    var ReasonName: Any? = null,
    var Remarks: Any? = null,
    var ResultChecked: Boolean? = null,
    var ResultDate: String? = null,
    var ResultDateString: String? = null,
    var ResultDateUTC: String? = null,
    var ResultDcList: ArrayList<ResultDc> = arrayListOf(),
    var ResultStatusId: Int? = null,
    var ResultStatusName: Any? = null,
    var ResultTime: String? = null,
    var Reviews: List<Review> = ArrayList(),
    var SoapText: Any? = null,
    var StatusId: Int? = null,
    var StatusName: String? = null,
    var isAcknowledged: Boolean? = null
)
