/*
 * Holds the string read from the GetDocumentThumbnailByIdResult key, plus an unannotated Bitmap
 * and file id.
 */
package com.cyvimex.avalon.core.models.documents

import android.graphics.Bitmap
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class ThumbnailResponse (
    @JsonKeyAnnotation("GetDocumentThumbnailByIdResult")
    var getDocumentThumbnailByIdResult: String? = null,
    var thumbnail: Bitmap? = null,
    var fileId: String? = null
)
