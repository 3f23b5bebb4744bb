/*
 * Request body that holds a LoggedInUserDocument, a document id, a file extension, a file name and
 * a system-folder flag. All of them are null by default.
 */
package com.cyvimex.avalon.core.models.labResults.requestModels

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Only the first three fields set their JSON keys. fileName and isSystemFolder use Gson's default
 * naming instead.
 */
data class GetDocumentByIdBody(
        @JsonKeyAnnotation("loggedInUser") var loggedInUser: LoggedInUserDocument? = null,
        @JsonKeyAnnotation("documentId") var documentId: Int? = null,
        @JsonKeyAnnotation("fileExtension") var fileExtension: String? = null,
        var fileName: String? = null,
        var isSystemFolder: Boolean? = null
)
