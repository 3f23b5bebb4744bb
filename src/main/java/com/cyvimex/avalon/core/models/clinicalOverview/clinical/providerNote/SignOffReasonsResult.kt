/*
 * Wraps the list held under the JSON key GetSignOffReasonsResult, which stays null when that key
 * is absent.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.providerNote

import java.util.ArrayList
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class SignOffReasonsResult (

    @JsonKeyAnnotation("GetSignOffReasonsResult")
    var getSignOffReasonsResult: ArrayList<GetSignOffReasonsResult>? = null
)
