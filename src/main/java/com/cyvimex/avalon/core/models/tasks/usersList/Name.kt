/*
 * Gson reads the nested Name object of a users-list entry into this class.
 */
package com.cyvimex.avalon.core.models.tasks.usersList

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * MiddleName and Title are typed Any?, so Gson stores whatever JSON value arrives.
 */
data class Name(
    @JsonKeyAnnotation("FirstName")
    var firstName: String? = null,
    @JsonKeyAnnotation("LastName")
    var lastName: String? = null,
    @JsonKeyAnnotation("MiddleName")
    var middleName: Any? = null,
    @JsonKeyAnnotation("Title")
    var title: Any? = null
)
