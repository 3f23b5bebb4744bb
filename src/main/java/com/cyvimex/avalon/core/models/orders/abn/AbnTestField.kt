/*
 * Models one ordered test as Gson reads it from JSON: its code, description and price, its
 * MedNecCptsField entries, and the ruo description, indicator and price with their not-found
 * flags.
 */
package com.cyvimex.avalon.core.models.orders.abn

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Every parameter has a default, so Gson can use the no-argument constructor and absent keys stay
 * null. A fractional price in the JSON makes Gson throw rather than round.
 */
data class AbnTestField(
    @JsonKeyAnnotation("freqCptsField")
    var freqCptsField: Any? = null,
    @JsonKeyAnnotation("medNecCptsField")
    var medNecCptsField: List<MedNecCptsField?>? = null,
    @JsonKeyAnnotation("medicareNotPayReasonField")
    var medicareNotPayReasonField: String? = null,
    @JsonKeyAnnotation("PropertyChanged")
    var propertyChanged: Any? = null,
    @JsonKeyAnnotation("ruoDescField")
    var ruoDescField: String? = null,
    @JsonKeyAnnotation("ruoDescNotFoundField")
    var ruoDescNotFoundField: Boolean? = null,
    @JsonKeyAnnotation("ruoIndicatorField")
    var ruoIndicatorField: Boolean? = null,
    @JsonKeyAnnotation("ruoPriceField")
    var ruoPriceField: Int? = null,
    @JsonKeyAnnotation("ruoPriceNotFoundField")
    var ruoPriceNotFoundField: Boolean? = null,
    @JsonKeyAnnotation("testCodeField")
    var testCodeField: String? = null,
    @JsonKeyAnnotation("testDescField")
    var testDescField: String? = null,
    @JsonKeyAnnotation("testPriceField")
    var testPriceField: Int? = null
)
