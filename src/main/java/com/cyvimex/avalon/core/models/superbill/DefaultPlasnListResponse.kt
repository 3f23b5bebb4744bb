/*
 * Wraps the reply with the patient's default plan list, whose entries reuse the detailed insurance
 * result type and may be null.
 */
package com.cyvimex.avalon.core.models.superbill

import com.cyvimex.avalon.core.models.insurance.detail.GetInsurancesDetailedResult
import com.google.gson.annotations.SerializedName

data class DefaultPlasnListResponse(
    @SerializedName("GetPatientDefaultPlanListResult")
    var getPatientDefaultPlanListResult: ArrayList<GetInsurancesDetailedResult?>? = null
)
