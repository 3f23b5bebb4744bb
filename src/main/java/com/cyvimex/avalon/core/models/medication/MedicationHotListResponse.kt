package com.cyvimex.avalon.core.models.medication

import java.util.ArrayList
import com.google.gson.annotations.SerializedName as m52

/**
 * Response holding the medication hot list.
 */
data class MedicationHotListResponse(
    @m52("GetMedicationHotListResult")
    var getMedicationHotListResult: ArrayList<GetMedicationHotResult>? = null
)
