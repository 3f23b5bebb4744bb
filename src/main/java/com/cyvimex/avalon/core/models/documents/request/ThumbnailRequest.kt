/*
 * Holds the JSON fields for a thumbnail request: a numeric document id, the file extension and the
 * logged-in user.
 */
package com.cyvimex.avalon.core.models.documents.request

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Null fields are left out by Gson's default serialization.
 */
data class ThumbnailRequest(

        @field:JsonKeyAnnotation("documentId")
        var documentId: Int? = null,

        @field:JsonKeyAnnotation("fileExtension")
        var fileExtension: String? = null,

        @field:JsonKeyAnnotation("loggedInUser")
        var loggedInUser: LoggedInUser? = null
)
