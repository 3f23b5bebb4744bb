/*
 * Gson fills the nullable content and message properties from the JSON keys Content and Message,
 * using an aliased SerializedName.
 */
package com.cyvimex.avalon.core.models.preferences.response

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class UserPreferencesResponse(
    @JsonKeyAnnotation("Content")
    var content: Content? = null,
    @JsonKeyAnnotation("Message")
    var message: String? = null
)
