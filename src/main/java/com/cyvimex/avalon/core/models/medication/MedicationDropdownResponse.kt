package com.cyvimex.avalon.core.models.medication

import java.util.ArrayList
import com.google.gson.annotations.SerializedName as m52

/**
 * Response holding the medication dropdown results.
 */
data class MedicationDropdownResponse(
    @m52("GetMedicationDropDownsResult")
    var getMedicationDropDownsResult: ArrayList<GetMedicationDropDownsResult>? = null
)
