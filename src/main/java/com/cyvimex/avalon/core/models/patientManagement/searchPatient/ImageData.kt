package com.cyvimex.avalon.core.models.patientManagement.searchPatient

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * The patient's picture record ("ImageData"/"PatientImage"): the image document and its bytes as
 * a Base64 string.
 */
@Parcelize
data class ImageData(
    @SerializedName("Date") var date: String? = null,
    @SerializedName("EntityID") var entityID: Int? = null,
    @SerializedName("EntityType") var entityType: Int? = null,
    @SerializedName("ImageBytesArrayString") var imageBytesArrayString: String? = null,
    @SerializedName("ImageDocumentID") var imageDocumentID: Int? = null,
    @SerializedName("ImageName") var imageName: String? = null,
    @SerializedName("ImageType") var imageType: Int? = null,
    @SerializedName("IsAttached") var isAttached: Boolean? = null,
    @SerializedName("NoteID") var noteID: Int? = null,
    @SerializedName("PatientID") var patientID: Int? = null
) : Parcelable
