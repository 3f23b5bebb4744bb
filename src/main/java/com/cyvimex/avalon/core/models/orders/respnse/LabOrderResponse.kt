package com.cyvimex.avalon.core.models.orders.respnse

import unnamed.JsonKeyAnnotation

/**
 * Both fields default to null, so content needs a null check before use.
 */
data class LabOrderResponse(
    @JsonKeyAnnotation("Content")
    var content: Content? = null,
    @JsonKeyAnnotation("Message")
    var message: String? = null
)
