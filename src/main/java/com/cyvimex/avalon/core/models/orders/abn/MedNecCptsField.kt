/*
 * Holds one entry of an AbnTestField's medNecCptsField list: a code, its description, price and
 * multiplier, and flags that mark a missing description or price.
 */
package com.cyvimex.avalon.core.models.orders.abn

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * As in AbnTestField, the null defaults let Gson leave any absent key null.
 */
data class MedNecCptsField(
    @JsonKeyAnnotation("codeField")
    var codeField: String? = null,
    @JsonKeyAnnotation("descField")
    var descField: String? = null,
    @JsonKeyAnnotation("descNotFoundField")
    var descNotFoundField: Boolean? = null,
    @JsonKeyAnnotation("multiplierField")
    var multiplierField: Int? = null,
    @JsonKeyAnnotation("priceField")
    var priceField: Int? = null,
    @JsonKeyAnnotation("priceNotFoundField")
    var priceNotFoundField: Boolean? = null,
    @JsonKeyAnnotation("PropertyChanged")
    var propertyChanged: Any? = null
)
