/*
 * Groups a note reference, user data and locale settings into one Gson request body.
 */
package com.cyvimex.avalon.core.models.superbill.request

import com.cyvimex.avalon.core.models.localeSettings.LocalizationInfo
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * The NoteContract object is written under the key "NoteID", and every property defaults to null.
 */
data class superbillDetailByNoteIdRequest(

    @field:JsonKeyAnnotation("NoteID")
    var noteContract: NoteContract? = null,

    @field:JsonKeyAnnotation("userData")
    var userDataContract: UserDataContract? = null,

    @field:JsonKeyAnnotation("localizationSettings")
    var localizationSettings: LocalizationInfo? = null
)
