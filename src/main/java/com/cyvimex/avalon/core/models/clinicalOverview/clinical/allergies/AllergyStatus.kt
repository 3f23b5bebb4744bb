package com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * allergyIds and date are carried as plain strings, not typed values.
 */
data class AllergyStatus(
    @JsonKey("PatientId")
    var patientId: Int? = null,
    @JsonKey("AllergyIds")
    var allergyIds: String? = null,
    @JsonKey("Date")
    var date: String? = null,
    @JsonKey("OtherComments")
    var otherComments: String? = null,
    @JsonKey("AllergyStatus")
    var allergyStatus :Int? = null
)
