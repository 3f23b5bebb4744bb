/*
 * Gson target for a response whose one top-level key holds the interaction object, left null when
 * absent.
 */
package com.cyvimex.avalon.core.models.refillRequests.response

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class GetInteractionObjectResultModel(
    @JsonKeyAnnotation("GetInteractionObjectResult")
    var getInteractionObjectResult: GetInteractionObjectResult? = null
)
