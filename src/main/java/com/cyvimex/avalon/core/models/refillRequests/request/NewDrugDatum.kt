/*
 * One new drug entry, sent as a JSON number under key DDID.
 */
package com.cyvimex.avalon.core.models.refillRequests.request

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class NewDrugDatum(@JsonKeyAnnotation("DDID")
                        var ddid: Int? = null)
