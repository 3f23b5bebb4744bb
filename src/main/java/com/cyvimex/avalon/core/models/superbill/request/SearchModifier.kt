/*
 * Holds a search string and the searching user, whose key is userData rather than loggedInUser.
 */
package com.cyvimex.avalon.core.models.superbill.request

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.google.gson.annotations.SerializedName

data class SearchModifier(
    @SerializedName("userData") var userData : LoggedInUser? = null,
    @SerializedName("searchString") var searchString : String? = null,
)
