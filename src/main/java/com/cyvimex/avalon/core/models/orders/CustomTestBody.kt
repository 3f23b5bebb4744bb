package com.cyvimex.avalon.core.models.orders

import com.google.gson.annotations.SerializedName as m52

/**
 * All fields may be null. Callers set only the ones they need.
 */
data class CustomTestBody (
    @m52("laboratoryId") var laboratoryId : Int? = null,
    @m52("TestName")     var testName     : String? = null,
    @m52("userEntity")   var userEntity   : UserEntity? = null
)
