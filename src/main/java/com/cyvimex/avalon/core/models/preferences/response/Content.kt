package com.cyvimex.avalon.core.models.preferences.response

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * The user's drug-interaction preferences ("Content" of /api/UserPreferences).
 */
data class Content(
    @JsonKeyAnnotation("DrugInteractionLevel")
    var drugInteractionLevel: String? = null,
    @JsonKeyAnnotation("EnableDrugToAllergy")
    var enableDrugToAllergy: Boolean? = null,
    @JsonKeyAnnotation("EnableDrugToMedical")
    var enableDrugToMedical: Boolean? = null,
    @JsonKeyAnnotation("EnableDuplicateTherapeuticPermission")
    var enableDuplicateTherapeuticPermission: Boolean? = null,
    @JsonKeyAnnotation("SeverityLevel")
    var severityLevel: String? = null
)
