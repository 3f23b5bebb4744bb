/*
 * Immutable postal address record whose country code, county and direct address fields are typed
 * Any.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.pullDownHeader.responseBody

data class Address(
    val Address1: String,
    val Address2: String,
    val City: String,
    val CountryCode: Any,
    val County: Any,
    val DirectAddress: Any,
    val Id: Int,
    val State: String,
    val ZipCode: String
)
