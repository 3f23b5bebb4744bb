/*
 * Wraps the "GetLabOrderLookupResult" JSON array as a nullable list so Gson can map the lookup
 * response.
 */
package com.cyvimex.avalon.core.models.tests

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class LabOrderLookupResult (

    @JsonKeyAnnotation("GetLabOrderLookupResult")
    var getLabOrderLookupResult: ArrayList<GetLabOrderLookupResult> ?

)
