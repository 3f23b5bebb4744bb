/*
 * Wraps the procedure list that Gson reads from the SearchCptResult key; it stays null when that
 * key is absent.
 */
package com.cyvimex.avalon.core.models.superbill

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation
import java.util.ArrayList

data class SearchProcedureResponse(

        @JsonKeyAnnotation("SearchCptResult")
        var searchCptResult: ArrayList<Procedure>? = null

)
