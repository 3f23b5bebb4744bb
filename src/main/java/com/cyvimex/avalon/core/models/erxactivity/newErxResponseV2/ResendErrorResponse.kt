/*
 * Holds an error's Content and Message text, both nullable and null by default.
 */
package com.cyvimex.avalon.core.models.erxactivity.newErxResponseV2

data class ResendErrorResponse
    (
    var Content: String? = null,
    var Message: String? = null
)
