/*
 * Request body that sends one AllergyStatus together with the logged-in user, under the keys
 * allergyStatus and loggedInUser.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.google.gson.annotations.SerializedName

data class UpdateAllergyStatus(
    @SerializedName("allergyStatus")
    var allergyStatus: AllergyStatus? = null,
    @SerializedName("loggedInUser")
    var loggedInUser: LoggedInUser? = null
)
