/*
 * Holds one pharmacy address that Gson maps from keys such as "Address1" and "ZipCode".
 */
package com.cyvimex.avalon.core.models.medication

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * The text fields are typed Any?, so Gson stores whatever JSON type arrives there; absent keys
 * keep their null defaults.
 */
data class PharmacyAddressInfo (
    @JsonKeyAnnotation("Address1")
    var address1: Any? = null,
    @JsonKeyAnnotation("Address2")
    var address2: Any? = null,
    @JsonKeyAnnotation("AddressId")
    var addressId: Int? = null,
    @JsonKeyAnnotation("City")
    var city: Any? = null,
    @JsonKeyAnnotation("IsTenantAddress")
    var isTenantAddress: Boolean? = null,
    @JsonKeyAnnotation("State")
    var state: Any? = null,
    @JsonKeyAnnotation("StateId")
    var stateId: Int? = null,
    @JsonKeyAnnotation("ZipCode")
    var zipCode: Any? = null
)
