package com.cyvimex.avalon.core.models.erxactivity.requestmodels

import com.google.gson.annotations.SerializedName as m52

/**
 * The selected ids travel as one String rather than a list, and patientId may stay null.
 */
data class ReSendErrorRequest(
    @m52("selectedIds")
    var selectedIds: String = "",
    @m52("patientId")
    var patientId: Int? = null,
)
