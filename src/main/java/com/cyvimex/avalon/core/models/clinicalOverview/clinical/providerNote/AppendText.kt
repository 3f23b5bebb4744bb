/*
 * Gson-mapped holder of a note's text and signing fields, each a nullable String bound to a
 * capitalized JSON key such as "PlainSoapText" or "NoteId".
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.providerNote

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * The sign date fields are plain Strings, so Gson copies them exactly as received and does no date
 * parsing.
 */
data class AppendText(
    @JsonKeyAnnotation("PlainSoapText")
    var plainSoapText: String? = null,
    @JsonKeyAnnotation("OldText")
    var oldText: String? = null,
    @JsonKeyAnnotation("Text")
    var text: String? = null,
    @JsonKeyAnnotation("FormattedText")
    var formattedText: String? = null,
    @JsonKeyAnnotation("SignDateTime")
    var signDateTime: String? = null,
    @JsonKeyAnnotation("SignedDateString")
    var signedDateString: String? = null,
    @JsonKeyAnnotation("SignDateTimeString")
    var signDateTimeString: String? = null,
    @JsonKeyAnnotation("NoteId")
    var noteId: String? = null
)
