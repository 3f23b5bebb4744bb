/*
 * Contact details for search, holding only a nullable home phone.
 */
package com.cyvimex.avalon.core.models.search

data class Contact(
    val HomePhone: String?
)
