package com.cyvimex.avalon.core.models.medication

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as m52

/**
 * Every field defaults to null, so a partly filled instance is valid; callers must null-check each
 * field.
 */
@kotlinx.parcelize.Parcelize
data class HighDoseFromInfo(
    @m52("Code")
    var code: String? = null,
    @m52("CodingSystem")
    var codingSystem: String? = null,
    @m52("Description")
    var description: String? = null,
    @m52("Id")
    var id: String? = null,
    @m52("IsActive")
    var isActive: Boolean? = null,
    @m52("Type")
    var type: String? = null
) : Parcelable {

}
