package com.cyvimex.avalon.core.models.medication

import java.util.ArrayList
import com.google.gson.annotations.SerializedName as m52

/**
 * Response holding the medication search results.
 */
data class MedicationSearchResponse(
    @m52("GetMedicationMasterListResult")
    var getMedicationMasterListResult: ArrayList<GetMedicationHotResult>? = null
)
