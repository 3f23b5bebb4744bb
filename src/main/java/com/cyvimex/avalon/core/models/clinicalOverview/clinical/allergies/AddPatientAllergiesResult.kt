/*
 * Holds the Boolean that Gson reads from the JSON key AddPatientAllergiesResult; null when absent.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies

import com.google.gson.annotations.SerializedName

data class AddPatientAllergiesResult(
    @SerializedName("AddPatientAllergiesResult")
    var addPatientAllergiesResult: Boolean? = null
)
