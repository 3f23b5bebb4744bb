/*
 * Wraps the list Gson reads from the JSON key GetAllergyReactionsResult; null if the key is
 * missing.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies

import com.google.gson.annotations.SerializedName

data class AllergyReactionsList(
    @SerializedName("GetAllergyReactionsResult")
    var getAllergyReactionsResult: ArrayList<AllergyReactionsResult>? = null
)
