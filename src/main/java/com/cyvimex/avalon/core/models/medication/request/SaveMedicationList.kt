/*
 * Request body that carries a description, a reason and a list of current medication results, sent
 * by Gson under the given keys; any field may be left null.
 */
package com.cyvimex.avalon.core.models.medication.request

import com.cyvimex.avalon.core.models.refillRequests.response.GetCurrentMedicationResult
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class SaveMedicationList(
    @JsonKeyAnnotation("Description") var description: String? = null,
    @JsonKeyAnnotation("PNMedicationsList") var pNMedicationsList: ArrayList<GetCurrentMedicationResult>? = null,
    @JsonKeyAnnotation("Reason") var reason: String? = null,
)
