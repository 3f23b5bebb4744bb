/*
 * Pairs a patient id with a string of allergy ids, a date string, free-text comments and an
 * integer status code, each under its JSON key.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies

import com.google.gson.annotations.SerializedName

data class AllergyStatus(
    @SerializedName("PatientId")
    var patientId: Int? = null,
    @SerializedName("AllergyIds")
    var allergyIds: String? = null,
    @SerializedName("Date")
    var date: String? = null,
    @SerializedName("OtherComments")
    var otherComments: String? = null,
    @SerializedName("AllergyStatus")
    var allergyStatus :Int? = null
)
