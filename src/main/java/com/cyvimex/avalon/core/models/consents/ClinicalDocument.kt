/*
 * Holds one clinical document's name, description, text and ids, mapped from PascalCase JSON keys
 * by Gson's SerializedName under an alias.
 */
package com.cyvimex.avalon.core.models.consents

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Parcelize generates the Parcelable code from these constructor properties.
 */
@Parcelize
data class ClinicalDocument(
    @JsonKeyAnnotation("Description")
    var description: String? = null,
    @JsonKeyAnnotation("DocumentText")
    var documentText: String? = null,
    @JsonKeyAnnotation("Id")
    var id: Int? = null,
    @JsonKeyAnnotation("Name")
    var name: String? = null,
    @JsonKeyAnnotation("TemplateId")
    var templateId: Int? = null
) : Parcelable
