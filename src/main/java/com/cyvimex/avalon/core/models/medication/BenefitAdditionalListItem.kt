/*
 * Holds one identification entry with its description and qualifier, each a nullable string that
 * Gson fills from the capitalized JSON key on its field.
 */
package com.cyvimex.avalon.core.models.medication

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class BenefitAdditionalListItem(

        @field:JsonKeyAnnotation("Identification")
        var identification: String?=null,

        @field:JsonKeyAnnotation("IdentificationDescription")
        var identificationDescription: String?=null,

        @field:JsonKeyAnnotation("IdentificationQualifier")
        var identificationQualifier: String?=null
)
