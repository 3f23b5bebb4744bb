/*
 * Carries the identifiers for an eligibility lookup, mapped to JSON keys with mixed casing such as
 * DBName, Iinsid and pracID.
 */
package com.cyvimex.avalon.core.models.insurance.request

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so callers must pass all nine values, though each of them may be
 * null.
 */
data class EligibilityData(
    @SerializedName("DBName")
    var dBName: String?,
    @SerializedName("Iinsid")
    var iinsid: Int?,
    @SerializedName("LocID")
    var locID: String?,
    @SerializedName("PatID")
    var patID: String?,
    @SerializedName("PlanID")
    var planID: String?,
    @SerializedName("pracID")
    var pracID: String?,
    @SerializedName("ResponseId")
    var responseId: String?,
    @SerializedName("ServerName")
    var serverName: String?,
    @SerializedName("UserID")
    var userID: String?
)
