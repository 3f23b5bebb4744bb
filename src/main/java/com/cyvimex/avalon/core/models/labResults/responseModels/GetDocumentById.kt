/*
 * Holds a document lookup response: the result string read from GetDocumentByIdResult, plus the
 * document as a File with its extension, id, name and system-folder flag.
 */
package com.cyvimex.avalon.core.models.labResults.responseModels

import java.io.File
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class GetDocumentById(
    @field:JsonKeyAnnotation("GetDocumentByIdResult")
    var getDocumentByIdResult: String? = null,

    @field:JsonKeyAnnotation("getDocumentFile")
    var getDocumentFile: File? = null,

    @field:JsonKeyAnnotation("fileExtension")
    var fileExtension: String? = null,
    var fileId: Int? = null,
    var fileName: String? = null,
    var isSystemFolder: Boolean? = null
)
