/*
 * Reads the boolean UpdateAllergyStatusResult from the reply; it stays null if the key is absent.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies

import com.google.gson.annotations.SerializedName

data class UpdateAllergyStatusResponse(
    @SerializedName("UpdateAllergyStatusResult")
    var updateAllergyStatusResult: Boolean? = null
)
