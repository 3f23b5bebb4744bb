/*
 * Holds the Allergy list that Gson reads from the GetAllergiesHotListResult key; it stays null
 * when the key is absent.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies

import com.google.gson.annotations.SerializedName

/**
 * JvmName keeps the explicit getter from clashing with the property's generated JVM getter of the
 * same name.
 */
data class GetAllergiesHotList(
    @SerializedName("GetAllergiesHotListResult")
    var getAllergiesHotListResult: ArrayList<Allergy>? = null
) {
    // Kotlin callers that use the Java getter's name.
    @JvmName("getAllergiesHotListResultFunction")
    fun getGetAllergiesHotListResult(): ArrayList<Allergy>? = getAllergiesHotListResult
}
