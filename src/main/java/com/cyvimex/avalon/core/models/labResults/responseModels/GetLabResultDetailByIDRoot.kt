/*
 * Gson fills the single property from the GetLabResultDetailbyIDResult key, whose lowercase b
 * differs from the property's spelling.
 */
package com.cyvimex.avalon.core.models.labResults.responseModels

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class GetLabResultDetailByIDRoot(

    @field:JsonKeyAnnotation("GetLabResultDetailbyIDResult")
    var getLabResultDetailByIDResult: GetLabResultDetailbyIDResult? = null
)
