package com.cyvimex.avalon.core.models.feedback

import com.google.gson.annotations.SerializedName as m52

/**
 * No range check on starCount happens here, and every field may be left null.
 */
data class UserFeedback(

    @m52("DatabaseName")
    var databaseName: String? = null,

    @m52("Feedback")
    var feedback: String? = null,

    @m52("Name")
    var name: String? = null,

    @m52("PracticeName")
    var practiceName: String? = null,

    @m52("ProductName")
    var productName: String? = null,

    @m52("ServerName")
    var serverName: String? = null,

    @m52("StarCount")
    var starCount: Int? = null,

    @m52("UserId")
    var userId: String? = null,

)
