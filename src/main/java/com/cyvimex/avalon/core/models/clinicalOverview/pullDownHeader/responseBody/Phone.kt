/*
 * Pairs a phone number, kept as text, with an integer type code.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.pullDownHeader.responseBody

data class Phone(
    val Number: String,
    val Type: Int
)
