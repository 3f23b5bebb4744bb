package com.cyvimex.avalon.core.models.appointments.reasons

import com.google.gson.annotations.SerializedName
import com.google.gson.Gson

/**
 * Every field is nullable except isSelected, which defaults to false and, unlike the other fields,
 * carries no SerializedName key.
 */
data class ReasonsCommonModel(
        @SerializedName("Description")
        var description: String? = null,
        @SerializedName("Id")
        var id: String? = null,
        @SerializedName("IsActive")
        var isActive: Boolean? = null,
        @SerializedName("Type")
        var type: String? = null,
        @SerializedName("Date") var date: String? = null,
        @SerializedName("IsAssociated") var isAssociated: Boolean? = null,
        @SerializedName("IsAttached") var isAttached: Boolean? = null,
        @SerializedName("ReasonDuration") var reasonDuration: String? = null,
        @SerializedName("ReasonId") var reasonId: String? = null,
        @SerializedName("ReasonName") var reasonName: String? = null,
        var isSelected: Boolean = false
) {

    // Deep copy through a JSON round trip.
    fun clone(): ReasonsCommonModel {
        // Each step creates its own Gson instance, so the two calls share none.
        val json = Gson().toJson(this, ReasonsCommonModel::class.java)
        return Gson().fromJson(json, ReasonsCommonModel::class.java)
    }
}
