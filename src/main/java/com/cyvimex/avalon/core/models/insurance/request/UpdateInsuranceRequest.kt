/*
 * Request body that sends a GetInsurancesDetailedResult under "patientInsurance" along with the
 * logged-in user. Both are nullable vars that default to null, so an empty instance can be filled
 * in after it is built.
 */
package com.cyvimex.avalon.core.models.insurance.request

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.cyvimex.avalon.core.models.insurance.detail.GetInsurancesDetailedResult
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class UpdateInsuranceRequest(
    @JsonKeyAnnotation("patientInsurance") var patientInsurance: GetInsurancesDetailedResult? = null,
    @JsonKeyAnnotation("loggedInUser") var loggedInUser: LoggedInUser? = null
)
