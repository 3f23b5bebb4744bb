/*
 * Holds one postal address that Gson reads from and writes to JSON; the SerializedName annotation,
 * imported under an alias, maps each Kotlin property to its capitalized JSON key.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.history

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Every parameter defaults to null, so Kotlin also generates a no-argument constructor; a key
 * missing from the JSON leaves its property null, and equality compares all eight fields.
 */
data class Address(
    @JsonKeyAnnotation("Address1")
    var address1: String? = null,
    @JsonKeyAnnotation("Address2")
    var address2: String? = null,
    @JsonKeyAnnotation("AddressId")
    var addressId: Int? = null,
    @JsonKeyAnnotation("City")
    var city: String? = null,
    @JsonKeyAnnotation("IsTenantAddress")
    var isTenantAddress: Boolean? = null,
    @JsonKeyAnnotation("State")
    var state: String? = null,
    @JsonKeyAnnotation("StateId")
    var stateId: Int? = null,
    @JsonKeyAnnotation("ZipCode")
    var zipCode: String? = null
)
