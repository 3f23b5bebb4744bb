/*
 * Wraps the list Gson reads from the GetAllDeliverStatementResult key; the list is null when that
 * key is missing or null.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.providerNotes

import java.util.ArrayList
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class GetAllDeliverStatementResult(
    @JsonKeyAnnotation( "GetAllDeliverStatementResult")
    var getAllDeliverStatementResult: ArrayList<GetAllDeliverStatementResultX>?
)
