/*
 * Holds one sign-off text as nullable strings mapped by Gson, with the sign time in two forms,
 * SignDateTime and SignDateTimeString, and the text as Text, FormattedText and OldText.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.providerNote

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class SignOffText (

    @JsonKeyAnnotation("NoteId")
    var noteId: String? = null,

    @JsonKeyAnnotation("SignDateTime")
    var signDateTime: String? = null,

    @JsonKeyAnnotation("SignDateTimeString")
    var signDateTimeString: String? = null,

    @JsonKeyAnnotation("Text")
    var text: String? = null,

    @JsonKeyAnnotation("FormattedText")
    var formattedText: String? = null,

    @JsonKeyAnnotation("OldText")
    var oldText: String? = null
)
