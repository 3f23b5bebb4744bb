/*
 * Holds one coded medication attribute that Gson fills from JSON keys such as "Code" and
 * "IsActive"; every field is nullable and defaults to null, so absent keys stay null.
 */
package com.cyvimex.avalon.core.models.medication

import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Parcelize generates the Parcelable code, so instances can be passed in an Android Bundle or
 * Intent.
 */
@kotlinx.parcelize.Parcelize
data class HighDoseFromInfo(
    @SerializedName("Code")
    var code: String? = null,
    @SerializedName("CodingSystem")
    var codingSystem: String? = null,
    @SerializedName("Description")
    var description: String? = null,
    @SerializedName("Id")
    var id: String? = null,
    @SerializedName("IsActive")
    var isActive: Boolean? = null,
    @SerializedName("Type")
    var type: String? = null
) : Parcelable {

}
