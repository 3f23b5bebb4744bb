/*
 * Carries the GetRaceListResult array as OtherInfoResponse entries, which stay null when Gson
 * finds no such key.
 */
package com.cyvimex.avalon.core.models.menu.patientModel

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class RaceResponse(
    @field:SerializedName("GetRaceListResult")
    var getRaceListResult: ArrayList<OtherInfoResponse>? = null
)
