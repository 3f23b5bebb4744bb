/*
 * Wraps a Gson-parsed list of Content records with a message; both stay null when their key is
 * absent.
 */
package com.cyvimex.avalon.core.models.medication.coresig

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class CoreSigResponse(

        @JsonKeyAnnotation("Content")
        var content: List<Content>? = null,

        @JsonKeyAnnotation("Message")
        var message: String? = null
)
