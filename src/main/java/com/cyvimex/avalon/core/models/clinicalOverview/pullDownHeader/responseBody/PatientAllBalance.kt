package com.cyvimex.avalon.core.models.clinicalOverview.pullDownHeader.responseBody

/**
 * Four Double balance amounts, each defaulting to 0.0, so a no-argument instance reports zero
 * throughout.
 */
data class PatientAllBalance(
    val Appointment: Double = 0.0,
    val Patient: Double = 0.0,
    val PatientUnapplied: Double = 0.0,
    val Plan: Double = 0.0
)
