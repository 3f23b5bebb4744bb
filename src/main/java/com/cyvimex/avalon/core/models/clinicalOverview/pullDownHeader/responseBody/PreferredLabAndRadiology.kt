/*
 * Optionally pairs one lab and one radiology entry with a patient id.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.pullDownHeader.responseBody

data class PreferredLabAndRadiology(
    val Lab: Lab? = null,
    val PatientId: Int? = null,
    val Radiology: Radiology? = null
)
