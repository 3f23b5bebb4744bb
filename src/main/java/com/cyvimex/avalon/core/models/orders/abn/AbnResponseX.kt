/*
 * Holds a response deserialized from JSON by Gson, with its text contents, test entries, a
 * business error, an estimated cost, diagnosis code lists and messages. Every property is a
 * nullable var defaulting to null, so keys missing from the JSON stay null.
 */
package com.cyvimex.avalon.core.models.orders.abn

import com.google.gson.annotations.SerializedName

data class AbnResponseX(
    @SerializedName("abnContentsField") var abnContentsField: String? = null,
    @SerializedName("abnTestField") var abnTestField: List<AbnTestField>? = null,
    @SerializedName("businessErrorField") var businessErrorField: BusinessErrorField? = null,
    @SerializedName("contentTypeField") var contentTypeField: String? = null,
    @SerializedName("estCostField") var estCostField: Double? = null,
    @SerializedName("estCostFieldSpecified") var estCostFieldSpecified: Boolean? = null,
    @SerializedName("invalidDiagnosisCodesField") var invalidDiagnosisCodesField: List<String>? = null,
    @SerializedName("isABNRequiredField") var isABNRequiredField: Boolean? = null,
    @SerializedName("messageField") var messageField: List<MessageField>? = null,
    @SerializedName("nonSpecificDiagnosisCodesField") var nonSpecificDiagnosisCodesField: Any? = null,
    @SerializedName("outputTypeField") var outputTypeField: String? = null,
    @SerializedName("PropertyChanged") var propertyChanged: Any? = null
)
