/*
 * Search address record; most fields besides ids and the flag are typed Any.
 */
package com.cyvimex.avalon.core.models.search

data class Address(
    val Address1: Any,
    val Address2: Any,
    val AddressId: Int,
    val City: Any,
    val IsTenantAddress: Boolean,
    val State: Any,
    val StateId: Int,
    val ZipCode: Any
)
