package com.cyvimex.avalon.core.models.refillRequests.response

import unnamed.JsonKeyAnnotation

/**
 * Every field defaults to null, so this wrapper can be built with no arguments.
 */
data class GetInteractionObjectResultModel(
    @JsonKeyAnnotation("GetInteractionObjectResult")
    var getInteractionObjectResult: GetInteractionObjectResult? = null
)
