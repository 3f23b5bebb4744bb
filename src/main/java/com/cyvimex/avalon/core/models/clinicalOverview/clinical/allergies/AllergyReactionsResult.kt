package com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Only isSelected is non-null, defaulting to false; its key alone is lowercase.
 */
data class AllergyReactionsResult(
    @JsonKey("MenifestationId")
    var menifestationId: String? = null,
    @JsonKey("MenifestationName")
    var menifestationName: String? = null,
    @JsonKey("MenifestationType")
    var menifestationType: String? = null,
    @JsonKey("PracticeId")
    var practiceId: Int? = null,
    @JsonKey("isSelected")
    var isSelected:Boolean = false

)
