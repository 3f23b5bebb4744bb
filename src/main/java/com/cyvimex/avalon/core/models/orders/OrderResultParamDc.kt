/*
 * Gson model pairing a LaboratoryId with a TestName string; here the laboratory ID is an Int,
 * while MissingInfoRequestBody holds it as a String.
 */
package com.cyvimex.avalon.core.models.orders

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class OrderResultParamDc(@JsonKeyAnnotation("LaboratoryId")
                              var laboratoryId               : Int     ? = null,
                              @JsonKeyAnnotation("TestName")
                              var testName                   : String  ? = null
    )
