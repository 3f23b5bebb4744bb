/*
 * Gson maps this to JSON with the keys laboratoryId, TestName and userEntity, each casing taken
 * from its SerializedName.
 */
package com.cyvimex.avalon.core.models.orders

import com.google.gson.annotations.SerializedName

data class CustomTestBody (
    @SerializedName("laboratoryId") var laboratoryId : Int? = null,
    @SerializedName("TestName")     var testName     : String? = null,
    @SerializedName("userEntity")   var userEntity   : UserEntity? = null
)
