/*
 * Gson maps the GetPatientAllergyListv1Result JSON key into this field and leaves it null when the
 * key is absent.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.allergy

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class AllergyListResponse(
    @JsonKeyAnnotation("GetPatientAllergyListv1Result")
    var getPatientAllergyListv1Result: GetPatientAllergyListv1Result? = null
)
