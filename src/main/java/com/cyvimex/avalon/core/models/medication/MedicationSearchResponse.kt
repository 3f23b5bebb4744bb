package com.cyvimex.avalon.core.models.medication

import java.util.ArrayList
import com.google.gson.annotations.SerializedName

/**
 * Response holding the medication search results.
 */
data class MedicationSearchResponse(
    @SerializedName("GetMedicationMasterListResult")
    var getMedicationMasterListResult: ArrayList<GetMedicationHotResult>? = null
)
