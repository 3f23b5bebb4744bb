/*
 * Describes one radiology entry with a non-null address and phone, ids, a name and flags; several
 * fields are typed Any and are left untyped.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.pullDownHeader.responseBody

data class Radiology(
    val Address: Address,
    val BillType: Any,
    val CodingSystem: Any,
    val IsActive: Boolean,
    val IsPreferredLab: Boolean,
    val LabType: Any,
    val LaboratoryId: Int,
    val LaboratoryName: String,
    val Phone: Phone,
    val PracticeId: Int,
    val Type: Any
)
