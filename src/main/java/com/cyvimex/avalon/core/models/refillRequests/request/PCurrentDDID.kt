/*
 * Current drug id, sent as a JSON string under key DDID, unlike NewDrugDatum.
 */
package com.cyvimex.avalon.core.models.refillRequests.request

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class PCurrentDDID(@JsonKeyAnnotation("DDID")
                        var ddid: String? = null)
