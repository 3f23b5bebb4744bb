/*
 * Immutable laboratory record that nests the Address record above and a Phone value, with active
 * and preferred-lab flags.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.pullDownHeader.responseBody

data class Lab(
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
