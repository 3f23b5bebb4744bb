/*
 * Holds one filter option, with its id, name, type, time zone and provider id plus a selection
 * flag, read from JSON under the SerializedName keys and Parcelable for passing between Android
 * components. clone builds an independent copy by writing the object to JSON and reading it back.
 */
package com.cyvimex.avalon.core.models.appointments

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommonFilterModel(
    @SerializedName("Id")
    var id: Int? = null,

    @SerializedName("IsActive")
    var isActive: Boolean? = null,

    @SerializedName("Name")
    var name: String? = null,

    @SerializedName("Type")
    var type: String? = null,

    @SerializedName("IsSelected")
    var isSelected: Boolean? = false,

    @SerializedName("FormattedName")
    var formattedName: String? = null,

    @SerializedName("TimeZone")
    var locationTimeZone: String? = null,

    @SerializedName("ResourceProviderId")
    var providerResourceId: Int? = null,
) : Parcelable {
    // Deep copy through a JSON round trip
    fun clone() : CommonFilterModel {
        // Gson leaves null fields out of the JSON, so on read they keep the constructor defaults:
        // a null isSelected comes back as false, while other nulls stay null.
        val string = Gson().toJson(this, CommonFilterModel::class.java)
        return Gson().fromJson<CommonFilterModel>(string, CommonFilterModel::class.java)
    }
}
