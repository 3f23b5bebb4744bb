package com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies

import com.google.gson.annotations.SerializedName as m52

/**
 * The Boolean is nullable, so null, false and true are three separate outcomes for callers.
 */
data class UpdateAllergyStatusResponse(
    @m52("UpdateAllergyStatusResult")
    var updateAllergyStatusResult: Boolean? = null
)
