/*
 * An unannotated id and name pair. Under Gson's default naming, its keys are the capitalised "Id"
 * and "Name".
 */
package com.cyvimex.avalon.core.models.labResults.requestModels

data class AssignmentReason(
        var Id: Int? = null,
        var Name: String? = null
)
