/*
 * Gson maps an image record's JSON keys, mostly capitalized, into nullable properties that default
 * to null, so a key missing from the JSON leaves its property null.
 */
package com.cyvimex.avalon.core.models.appointments.image

import android.graphics.Bitmap

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Image content can arrive two ways: ImageBytesArray as a list of Ints or ImageBytesArrayString as
 * a string. patientBitmap holds an Android Bitmap and, unlike the other keys, uses a
 * lowercase-first JSON name.
 */
data class GetImageResult (

    @JsonKeyAnnotation("Date")
    var date: String? = null,

    @JsonKeyAnnotation("Id")
    var id: Int? = null,

    @JsonKeyAnnotation("EntityID")
    var entityID: Int? = null,

    @JsonKeyAnnotation("EntityType")
    var entityType: Int? = null,

    @JsonKeyAnnotation("EntityTypeString")
    var entityTypeString: String? = null,

    @JsonKeyAnnotation("ImageBytesArray")
    var imageBytesArray: ArrayList<Int>? = null,

    @JsonKeyAnnotation("ImageBytesArrayString")
    var imageBytesArrayString: String? = null,

    @JsonKeyAnnotation("ImageDocumentID")
    var imageDocumentID: Int? = null,

    @JsonKeyAnnotation("ImageName")
    var imageName: String? = null,

    @JsonKeyAnnotation("ImageType")
    var imageType: Int? = null,

    @JsonKeyAnnotation("ImageTypeString")
    var imageTypeString: String? = null,

    @JsonKeyAnnotation("InsuranceID")
    var insuranceID: Int? = null,

    @JsonKeyAnnotation("PatientID")
    var patientID: Int? = null,

    @JsonKeyAnnotation("PlanID")
    var planID: Int? = null,

    @JsonKeyAnnotation("patientBitmap")
    var patientBitmap: Bitmap? = null
)
