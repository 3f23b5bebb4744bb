package com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Defaults to null, which keeps an unset flag distinct from false.
 */
data class AddPatientAllergiesResult(
    @JsonKey("AddPatientAllergiesResult")
    var addPatientAllergiesResult: Boolean? = null
)
