/*
 * Gson-mapped wrapper with one nullable field, read from the JSON key
 * "SavePatientClinicalNoteResult".
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.providerNote

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class SavePatientClinicalNote(
    @JsonKeyAnnotation("SavePatientClinicalNoteResult")
    var savePatientClinicalNoteResult: SavePatientClinicalNoteResult? = null
)
