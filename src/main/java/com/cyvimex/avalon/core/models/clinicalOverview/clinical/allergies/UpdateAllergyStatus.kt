package com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.google.gson.annotations.SerializedName as m52

/**
 * Both fields default to null, and nothing here requires allergyStatus to be set.
 */
data class UpdateAllergyStatus(
    @m52("allergyStatus")
    var allergyStatus: AllergyStatus? = null,
    @m52("loggedInUser")
    var loggedInUser: LoggedInUser? = null
)
