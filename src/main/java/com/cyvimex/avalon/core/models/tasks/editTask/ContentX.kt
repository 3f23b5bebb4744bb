/*
 * Holds one remark entry that Gson maps from the JSON keys "AddedBy", "AddedOn", "AddedOnUTC",
 * "Remarks" and "FormattedAddedOn". Every field is a nullable String that stays null when its key
 * is missing.
 */
package com.cyvimex.avalon.core.models.tasks.editTask

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * The three time fields are kept as raw text and are not parsed here.
 */
data class ContentX(
    @field:JsonKeyAnnotation("AddedBy")
    var addedBy: String? = null,
    @field:JsonKeyAnnotation("AddedOn")
    var addedOn: String? = null,
    @field:JsonKeyAnnotation("AddedOnUTC")
    var addedOnUTC: String? = null,
    @field:JsonKeyAnnotation("Remarks")
    var remarks: String? = null,
    @field:JsonKeyAnnotation("FormattedAddedOn")
    var formattedAddedOn: String? = null
)
