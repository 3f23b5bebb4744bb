/*
 * Carries one message record between JSON and Kotlin, with Gson binding each property to the key
 * named in its annotation.
 */
package com.cyvimex.avalon.core.models.orders.abn

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Gson fills propertyChanged with whatever JSON shape arrives, since it is typed Any?.
 */
data class MessageField (

    @JsonKeyAnnotation("codeField")
    var codeField:String?  = null,

    @JsonKeyAnnotation("PropertyChanged")
    var propertyChanged:kotlin.Any?  = null,

    @JsonKeyAnnotation("textField")
    var textField:String?  = null,

    @JsonKeyAnnotation("typeField")
    var typeField:String?  = null

)
