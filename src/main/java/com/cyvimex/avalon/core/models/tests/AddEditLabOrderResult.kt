package com.cyvimex.avalon.core.models.tests

import unnamed.JsonKeyAnnotation

/**
 * Wraps a single nested result object, which may itself be null.
 */
data class AddEditLabOrderResult (
    @JsonKeyAnnotation("AddEditLabOrderResult")
    var addEditLabOrderResult: AddEditLabOrderResultX? = null
)
