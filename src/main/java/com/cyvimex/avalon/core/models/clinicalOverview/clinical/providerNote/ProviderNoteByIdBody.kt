package com.cyvimex.avalon.core.models.clinicalOverview.clinical.providerNote

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.cyvimex.avalon.core.models.localeSettings.LocalizationInfo
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Body of GetPatientClinicalNoteById: the note to load, sent by the note detail screen.
 * localizationSettings is filled by ClinicalOverviewViewModel before the call.
 */
data class ProviderNoteByIdBody(
    @JsonKeyAnnotation("loggedInUser")
    var loggedInUser: LoggedInUser? = null,
    @JsonKeyAnnotation("NoteId")
    var noteId: String? = null,
    @JsonKeyAnnotation("localizationSettings")
    var localizationSettings: LocalizationInfo? = null
)
