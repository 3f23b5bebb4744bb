/*
 * Maps the SearchAllergiesResult key onto a list of Allergy, using the hot-list model's property
 * name.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies

import com.google.gson.annotations.SerializedName

data class SearchAllergiesResult(
    @SerializedName("SearchAllergiesResult")
    var getAllergiesHotListResult: ArrayList<Allergy>? = null
)
