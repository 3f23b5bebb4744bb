package com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Wraps the reaction list under the response's GetAllergyReactionsResult key.
 */
data class AllergyReactionsList(
    @JsonKey("GetAllergyReactionsResult")
    var getAllergyReactionsResult: ArrayList<AllergyReactionsResult>? = null
)
