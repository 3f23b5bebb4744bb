package com.cyvimex.avalon.core.models.medication

import java.util.ArrayList
import com.google.gson.annotations.SerializedName

/**
 * Response holding the medication dropdown results.
 */
data class MedicationDropdownResponse(
    @SerializedName("GetMedicationDropDownsResult")
    var getMedicationDropDownsResult: ArrayList<GetMedicationDropDownsResult>? = null
)
