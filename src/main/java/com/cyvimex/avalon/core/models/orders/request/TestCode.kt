/*
 * Describes one test inside an order as a Gson model. Each property maps to a capitalised JSON key
 * through SerializedName, which is imported under the alias JsonKeyAnnotation.
 */
package com.cyvimex.avalon.core.models.orders.request

import com.cyvimex.avalon.core.models.orders.respnse.aoe.AOEQuestion
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation
import java.util.ArrayList

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. All values
 * start as null except method, which starts as an empty string.
 */
data class TestCode(
    @JsonKeyAnnotation("AOEs")
    var aOEs: ArrayList<AOEQuestion>? = null,
    @JsonKeyAnnotation("Diet")
    var diet: String? = null,
    @JsonKeyAnnotation("OrderInstructions")
    var orderInstructions: String? = null,
    @JsonKeyAnnotation("OrderResultDetailId")
    var orderResultDetailId: String? = null,
    @JsonKeyAnnotation("OrderResultTestCodeDx")
    var orderResultTestCodeDx: ArrayList<Diagnosi>? = null,
    @JsonKeyAnnotation("STAT")
    var sTAT: Boolean? = null,
    @JsonKeyAnnotation("TestId")
    var testId: String? = null,
    @JsonKeyAnnotation("TestInstructions")
    var testInstructions: String? = null,
    @JsonKeyAnnotation("Urgency")
    var urgency: String? = null,
    @JsonKeyAnnotation("Method")
    var method: String? = ""
)
