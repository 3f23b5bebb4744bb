/*
 * Gson maps the VerifyCPTCodeResult JSON key to a nullable list of procedures.
 */
package com.cyvimex.avalon.core.models.superbill

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class VerifyCptResponse(
    @SerializedName("VerifyCPTCodeResult")
    var verifyCPTCodeResult: ArrayList<Procedure>? = null
)
