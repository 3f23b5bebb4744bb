package com.cyvimex.avalon.core.models.insurance.request

import com.google.gson.annotations.SerializedName as m52

/**
 * No defaults, so every field must be passed, even as null; only iinsid is numeric.
 */
data class EligibilityData(
    @m52("DBName")
    var dBName: String?,
    @m52("Iinsid")
    var iinsid: Int?,
    @m52("LocID")
    var locID: String?,
    @m52("PatID")
    var patID: String?,
    @m52("PlanID")
    var planID: String?,
    @m52("pracID")
    var pracID: String?,
    @m52("ResponseId")
    var responseId: String?,
    @m52("ServerName")
    var serverName: String?,
    @m52("UserID")
    var userID: String?
)
