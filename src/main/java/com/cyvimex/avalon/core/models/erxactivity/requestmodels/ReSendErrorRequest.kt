/*
 * Gson-mapped request holding selected ids as one string plus an optional patient id.
 */
package com.cyvimex.avalon.core.models.erxactivity.requestmodels

import com.google.gson.annotations.SerializedName

data class ReSendErrorRequest(
    @SerializedName("selectedIds")
    var selectedIds: String = "",
    @SerializedName("patientId")
    var patientId: Int? = null,
)
