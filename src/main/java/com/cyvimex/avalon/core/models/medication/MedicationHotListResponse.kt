package com.cyvimex.avalon.core.models.medication

import java.util.ArrayList
import com.google.gson.annotations.SerializedName

/**
 * Response holding the medication hot list.
 */
data class MedicationHotListResponse(
    @SerializedName("GetMedicationHotListResult")
    var getMedicationHotListResult: ArrayList<GetMedicationHotResult>? = null
)
