/*
 * Gson maps the JSON reply to an insurance add or update call onto these fields by key.
 */
package com.cyvimex.avalon.core.models.insurance

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.cyvimex.avalon.core.models.insurance.detail.GetInsurancesDetailedResult
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Both result keys share one type; a missing key leaves its field at the null default.
 */
data class AddInsuranceResponse(
    @JsonKeyAnnotation("AddInsuranceResult")
    var insurance: GetInsurancesDetailedResult? = null,
    @JsonKeyAnnotation("UpdateInsuranceResult")
    var updateInsurance: GetInsurancesDetailedResult? = null,

    @JsonKeyAnnotation("loggedInUser")
    var loggedInUser: LoggedInUser? = null
)
