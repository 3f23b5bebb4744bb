/*
 * Holds one feedback entry whose JSON keys are capitalized, unlike the Kotlin property names, so
 * @SerializedName maps each field.
 */
package com.cyvimex.avalon.core.models.feedback

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null; starCount is the only Int, while userId is a String.
 */
data class UserFeedback(

    @SerializedName("DatabaseName")
    var databaseName: String? = null,

    @SerializedName("Feedback")
    var feedback: String? = null,

    @SerializedName("Name")
    var name: String? = null,

    @SerializedName("PracticeName")
    var practiceName: String? = null,

    @SerializedName("ProductName")
    var productName: String? = null,

    @SerializedName("ServerName")
    var serverName: String? = null,

    @SerializedName("StarCount")
    var starCount: Int? = null,

    @SerializedName("UserId")
    var userId: String? = null,

)
