/*
 * Mutable holder for a lab result's ids, SoapText and LabResultsDc list, with every field
 * nullable.
 */
package com.cyvimex.avalon.core.models.labResults.responseModels.labDetailsResponseV1

import java.util.ArrayList

data class GetLabResultDetailbyIDv1Result(
    var ButtonId: Any? = null,
    var CaseId: Int? = null,
    var CompId: Int? = null,
    var CompRecId: Int? = null,
    var PatientId: Int? = null,
    var ReportId: Int? = null,
    var SelectedIds: Any? = null,
    var SoapText: Any? = null,
    var labResultsDc: ArrayList<LabResultsDc>? = arrayListOf()
)
