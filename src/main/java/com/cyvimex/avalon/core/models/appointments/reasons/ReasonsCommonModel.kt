package com.cyvimex.avalon.core.models.appointments.reasons

import com.google.gson.annotations.SerializedName as m52
import com.google.gson.Gson

/**
 * Every field is nullable except isSelected, which defaults to false and, unlike the other fields,
 * carries no m52 key.
 */
data class ReasonsCommonModel(
        @m52("Description")
        var description: String? = null,
        @m52("Id")
        var id: String? = null,
        @m52("IsActive")
        var isActive: Boolean? = null,
        @m52("Type")
        var type: String? = null,
        @m52("Date") var date: String? = null,
        @m52("IsAssociated") var isAssociated: Boolean? = null,
        @m52("IsAttached") var isAttached: Boolean? = null,
        @m52("ReasonDuration") var reasonDuration: String? = null,
        @m52("ReasonId") var reasonId: String? = null,
        @m52("ReasonName") var reasonName: String? = null,
        var isSelected: Boolean = false
) {

    // Deep copy through a JSON round trip.
    fun clone(): ReasonsCommonModel {
        // Each step creates its own Gson instance, so the two calls share none.
        val json = Gson().toJson(this, ReasonsCommonModel::class.java)
        return Gson().fromJson(json, ReasonsCommonModel::class.java)
    }
}
