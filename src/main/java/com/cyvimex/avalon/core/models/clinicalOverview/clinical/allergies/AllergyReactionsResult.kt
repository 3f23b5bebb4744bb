/*
 * Describes one reaction by id, name and type strings plus a practice id, mapped from capitalised
 * JSON keys.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies

import com.google.gson.annotations.SerializedName

data class AllergyReactionsResult(
    @SerializedName("MenifestationId")
    var menifestationId: String? = null,
    @SerializedName("MenifestationName")
    var menifestationName: String? = null,
    @SerializedName("MenifestationType")
    var menifestationType: String? = null,
    @SerializedName("PracticeId")
    var practiceId: Int? = null,
    @SerializedName("isSelected")
    var isSelected:Boolean = false

)
