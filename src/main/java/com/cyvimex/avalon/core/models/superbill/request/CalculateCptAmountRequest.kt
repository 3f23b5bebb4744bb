/*
 * Request body for calculating a CPT amount. Gson writes each property under its SerializedName
 * key, so modifier goes out as "Modifier" and loggedInUser as "userData"; fields left null are
 * dropped by a default Gson instance.
 */
package com.cyvimex.avalon.core.models.superbill.request

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser

import com.google.gson.annotations.SerializedName

data class CalculateCptAmountRequest(
    @SerializedName("Modifier")
    var modifier: String? = null,
    @SerializedName("providerId")
    var providerId: String? = null,
    @SerializedName("locationId")
    var locationId: String? = null,
    @SerializedName("cptId")
    var cptId: String? = null,
    @SerializedName("programId")
    var programId: String? = null,
    @SerializedName("cptCode")
    var cptCode: String? = null,
    @SerializedName("patientId")
    var patientId: String? = null,
    @SerializedName("userData")
    var loggedInUser: LoggedInUser? = null,
)
