/*
 * Wraps the GetOrderResultsv1Result list, whose Gson key is set explicitly on the field.
 */
package com.cyvimex.avalon.core.models.labResults.responseModels.labRadiologyResultsResponseV1

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * The list starts empty but stays nullable, so readers must handle null.
 */
data class LabRadiologyResultsResponseV1(

        @field:JsonKeyAnnotation("GetOrderResultsv1Result")
        var GetOrderResultsv1Result: ArrayList<GetOrderResultsv1Result>? = ArrayList(),

        )
