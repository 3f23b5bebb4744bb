/*
 * Describes a file record returned after an upload, read from JSON by Gson using the aliased
 * SerializedName keys.
 */
package com.cyvimex.avalon.core.models.documents.fileUploadResponse

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * fileName and fileType are typed Any?, so Gson fills them with whatever JSON type arrives.
 */
data class UploadFileResposne(

        @field:JsonKeyAnnotation("CreatedDate")
        var createdDate: String? = null,

        @field:JsonKeyAnnotation("FileId")
        var fileId: Int? = null,

        @field:JsonKeyAnnotation("FileName")
        var fileName: Any? = null,

        @field:JsonKeyAnnotation("FileType")
        var fileType: Any? = null,

        @field:JsonKeyAnnotation("UpdatedDate")
        var updatedDate: String? = null
)
