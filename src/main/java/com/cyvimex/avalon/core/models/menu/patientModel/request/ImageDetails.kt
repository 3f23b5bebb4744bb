/*
 * Gson request model for one image or document entry, with the image content carried as the string
 * imageBytesArrayString and patient, insurance, plan and module links given as ID or name strings.
 */
package com.cyvimex.avalon.core.models.menu.patientModel.request

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor, so Gson
 * can build instances and fill in only the keys present; entityID starts as "0" and imageName as
 * "image.jpg", and the Any-typed fields take whatever type Gson produces for their JSON.
 */
data class ImageDetails(
    @field:JsonKeyAnnotation("DocCategoryId") var docCategoryId: Any? = null,
    @field:JsonKeyAnnotation("DocThumlNail") var docThumlNail: Any? = null,
    @field:JsonKeyAnnotation("EntityID") var entityID: String? = "0",
    @field:JsonKeyAnnotation("EntityTypeString") var entityTypeString: String? = null,
    @field:JsonKeyAnnotation("ExtensionData") var extensionData: Any? = null,
    @field:JsonKeyAnnotation("ImageBytesArrayString") var imageBytesArrayString: String? = null,
    @field:JsonKeyAnnotation("ImageDocumentID") var imageDocumentID: String? = null,
    @field:JsonKeyAnnotation("ImageName") var imageName: String? = "image.jpg",
    @field:JsonKeyAnnotation("ImageTypeString") var imageTypeString: String? = null,
    @field:JsonKeyAnnotation("ImageType") var imageType: String? = null,
    @field:JsonKeyAnnotation("IsCustomCategory") var isCustomCategory: Any? = null,
    @field:JsonKeyAnnotation("ModuleName") var moduleName: String? = null,
    @field:JsonKeyAnnotation("NotesDesc") var notesDesc: String? = "",
    @field:JsonKeyAnnotation("PatientID") var patientID: String? = null,
    @field:JsonKeyAnnotation("InsuranceID") var insuranceID: String? = null,
    @field:JsonKeyAnnotation("PlanID") var planID: String? = null,
    @field:JsonKeyAnnotation("SubModuleName") var subModuleName: String? = null
)
