/*
 * Gson model for the GetSuperbillProviderListResult JSON array; it stays null when the key is
 * missing.
 */
package com.cyvimex.avalon.core.models.superbill

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class SuperbillProviderList(
    @SerializedName("GetSuperbillProviderListResult")
    var getSuperbillProviderListResult:ArrayList<GetSuperbillProviderResult>? = null
)
