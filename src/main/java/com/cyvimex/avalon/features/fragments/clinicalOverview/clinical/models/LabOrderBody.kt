package com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.models

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser

/**
 * Request body of a lab order form filled from the clinical overview: the ordering provider, the
 * patient's header fields, and the selected allergies and diagnoses (comma-separated ids/codes).
 */
data class LabOrderBody(
    var clinicalInfo: String? = null,
    var providerId: String? = null,
    var ordererName: String? = null,
    var loggedInUser: LoggedInUser? = null,
    var offset: Int? = null,
    var patientId: Int? = null,
    var accountNumber: String? = null,
    var patientName: String? = null,
    var dob: String? = null,
    var gender: String? = null,
    var genderTypeId: Int? = null,
    var city: String? = null,
    var address: String? = null,
    var patientTypeId: String? = null,
    var patientLocationId: String? = null,
    var allergies: String? = null,
    var diagnoses: String? = null
)
