/*
 * Gson maps five JSON keys into nullable String properties, so IDs such as PatientID travel as
 * text here, unlike the Int IDs in GetImageResult.
 */
package com.cyvimex.avalon.core.models.appointments.image

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Every property defaults to null, so Gson leaves a property null when its key is missing.
 */
data class ImageDetails (
    @JsonKeyAnnotation("PatientID")
    var patientID: String? = null,

    @JsonKeyAnnotation("SelectedPatientID")
    var selectedPatientID: String? = null,

    @JsonKeyAnnotation("ImageTypeString")
    var imageTypeString: String? = null,

    @JsonKeyAnnotation("ImageDocumentID")
    var imageDocumentID: String? = null,

    @JsonKeyAnnotation("EntityTypeString")
    var entityTypeString: String? = null,
)
