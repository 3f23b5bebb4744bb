/*
 * Gson model for validation settings such as length bounds, pattern and required flag.
 */
package com.cyvimex.avalon.core.models.orders.respnse.aoe

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Each property defaults to null, so a missing JSON key stays null; Any fields get Gson's generic
 * types such as strings, doubles or maps.
 */
data class Validate(
    @JsonKeyAnnotation("customMessage")
    var customMessage: Any? = null,
    @JsonKeyAnnotation("maxLength")
    var maxLength: Int? = null,
    @JsonKeyAnnotation("minLength")
    var minLength: Int? = null,
    @JsonKeyAnnotation("onlyAvailableItems")
    var onlyAvailableItems: Any? = null,
    @JsonKeyAnnotation("pattern")
    var pattern: Any? = null,
    @JsonKeyAnnotation("required")
    var required: Boolean? = null
)
