package com.cyvimex.avalon.core.models.clinicalOverview.clinical.providerNote

import com.cyvimex.avalon.core.models.localeSettings.LocalizationInfo
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Body of GetPatientClinicalNoteById: the note to load, with the user's locale settings.
 */
data class ProviderNoteByIdBody(

    @JsonKeyAnnotation("NoteId")
    var noteId: String? = null,

    @JsonKeyAnnotation("localizationSettings")
    var localizationSettings: LocalizationInfo? = null
)
