/*
 * Gson model wrapping the program list under key "GetCPTProgramListResult"; an absent key leaves
 * it null.
 */
package com.cyvimex.avalon.core.models.superbill

import java.util.ArrayList
import com.google.gson.annotations.SerializedName

data class GetProgramListResponse(
    @field:SerializedName("GetCPTProgramListResult")
    var getCPTProgramListResult: ArrayList<Program>? = null,
)
