/*
 * Holds one CPT entry read by Gson, with JSON keys set by the SerializedName annotations.
 */
package com.cyvimex.avalon.core.models.superbill

import com.google.gson.annotations.SerializedName

data class Cpt(
        @SerializedName("CptCode")
        var cptCode: Any? = null,
        @SerializedName("CptShortName")
        var cptShortName: Any? = null,
        @SerializedName("Description")
        var description: Any? = null
)
