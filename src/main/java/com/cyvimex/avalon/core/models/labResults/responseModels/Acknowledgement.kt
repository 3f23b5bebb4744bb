/*
 * Holds the string Gson reads from the AddResultLogResult response key, which stays null when that
 * key is absent.
 */
package com.cyvimex.avalon.core.models.labResults.responseModels

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class Acknowledgement(

    @field:JsonKeyAnnotation("AddResultLogResult")
    var addResultLogResult: String? = null
)
