package com.cyvimex.avalon.core.models.superbill.request

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Wire keys differ from the properties: "Modifier" is capitalized and loggedInUser is sent as
 * "userData". Renaming a property leaves its key unchanged.
 */
data class CalculateCptAmountRequest(
    @JsonKey("Modifier")
    var modifier: String? = null,
    @JsonKey("providerId")
    var providerId: String? = null,
    @JsonKey("locationId")
    var locationId: String? = null,
    @JsonKey("cptId")
    var cptId: String? = null,
    @JsonKey("programId")
    var programId: String? = null,
    @JsonKey("cptCode")
    var cptCode: String? = null,
    @JsonKey("patientId")
    var patientId: String? = null,
    @JsonKey("userData")
    var loggedInUser: LoggedInUser? = null,
)
