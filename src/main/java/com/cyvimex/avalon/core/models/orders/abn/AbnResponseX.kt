package com.cyvimex.avalon.core.models.orders.abn

import com.google.gson.annotations.SerializedName as m52

/**
 * Every property is nullable and defaults to null, so the class can be built with no arguments,
 * and any value not supplied stays null rather than failing.
 */
data class AbnResponseX(
    @m52("abnContentsField") var abnContentsField: String? = null,
    @m52("abnTestField") var abnTestField: List<AbnTestField>? = null,
    @m52("businessErrorField") var businessErrorField: BusinessErrorField? = null,
    @m52("contentTypeField") var contentTypeField: String? = null,
    @m52("estCostField") var estCostField: Double? = null,
    @m52("estCostFieldSpecified") var estCostFieldSpecified: Boolean? = null,
    @m52("invalidDiagnosisCodesField") var invalidDiagnosisCodesField: List<String>? = null,
    @m52("isABNRequiredField") var isABNRequiredField: Boolean? = null,
    @m52("messageField") var messageField: List<MessageField>? = null,
    @m52("nonSpecificDiagnosisCodesField") var nonSpecificDiagnosisCodesField: Any? = null,
    @m52("outputTypeField") var outputTypeField: String? = null,
    @m52("PropertyChanged") var propertyChanged: Any? = null
)
