/*
 * Holds one message text plus an ExtensionData string, both nullable and filled by Gson from the
 * matching JSON keys.
 */
package com.cyvimex.avalon.core.models.medication

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class BenefitMessages (
        @field:JsonKeyAnnotation("ExtensionData")
        var extensionData: String? = null,

        @field:JsonKeyAnnotation("Message")
        var message: String?=null
)
