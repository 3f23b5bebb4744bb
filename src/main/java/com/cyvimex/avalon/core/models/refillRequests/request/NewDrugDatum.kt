package com.cyvimex.avalon.core.models.refillRequests.request

import unnamed.JsonKeyAnnotation

/**
 * DDID is an Int here but a String in PCurrentDDID.
 */
data class NewDrugDatum(@JsonKeyAnnotation("DDID")
                        var ddid: Int? = null)
