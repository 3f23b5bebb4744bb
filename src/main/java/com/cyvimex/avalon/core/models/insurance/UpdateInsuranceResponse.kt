/*
 * Wraps the reply to an insurance update: Gson reads the detailed insurance from the
 * UpdateInsuranceResult key and the user from loggedInUser, each staying null when absent.
 */
package com.cyvimex.avalon.core.models.insurance

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.cyvimex.avalon.core.models.insurance.detail.GetInsurancesDetailedResult
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class UpdateInsuranceResponse(
    @field:JsonKeyAnnotation("UpdateInsuranceResult") var insurance: GetInsurancesDetailedResult? = null,
    @field:JsonKeyAnnotation("loggedInUser") var loggedInUser: LoggedInUser? = null
)
