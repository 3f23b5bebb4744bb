package com.cyvimex.avalon.core.models.clinicalOverview.providerNotes

import unnamed.JsonKeyAnnotation

/**
 * Single-field wrapper whose property maps to the "AddPatientCaseResult" JSON key.
 */
data class AddPatientCaseResult(
    @JsonKeyAnnotation( "AddPatientCaseResult")
    var addPatientCaseResult: Int?
)
