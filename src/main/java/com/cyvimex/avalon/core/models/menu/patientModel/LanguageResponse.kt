/*
 * Gson maps the GetLanguageListResult key into this list of OtherInfoResponse entries, which stays
 * null when the key is absent.
 */
package com.cyvimex.avalon.core.models.menu.patientModel

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class LanguageResponse(
    @field:SerializedName("GetLanguageListResult")
    var getLanguageListResult: ArrayList<OtherInfoResponse>? = null
)
