/*
 * Wraps the list under the JSON key GetNewRxActivityListv2Result, which starts as an empty list
 * rather than null.
 */
package com.cyvimex.avalon.core.models.erxactivity.newErxResponseV2

import java.util.ArrayList
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class ERxResponse(
        @JsonKeyAnnotation("GetNewRxActivityListv2Result")
        var getNewRxActivityListv2Result: ArrayList<GetNewRxActivityListv2Result>? = ArrayList())
