/*
 * Pharmacy postal address mapped by Gson, with each property bound to its annotated PascalCase
 * key.
 */
package com.cyvimex.avalon.core.models.pharmacy

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Because address2, countryCode and directAddress are Any?, Gson yields whatever JSON type arrives
 * for them, such as a String, a Double or a map.
 */
data class Address(
    @JsonKeyAnnotation("Address1")
    var address1: String? = null,
    @JsonKeyAnnotation("Address2")
    var address2: Any? = null,
    @JsonKeyAnnotation("City")
    var city: String? = null,
    @JsonKeyAnnotation("CountryCode")
    var countryCode: Any? = null,
    @JsonKeyAnnotation("DirectAddress")
    var directAddress: Any? = null,
    @JsonKeyAnnotation("Id")
    var id: Int? = null,
    @JsonKeyAnnotation("State")
    var state: String? = null,
    @JsonKeyAnnotation("ZipCode")
    var zipCode: String? = null
)
