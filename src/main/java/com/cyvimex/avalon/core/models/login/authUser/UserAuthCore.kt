/*
 * Carries a user name and password as a Gson-mapped JSON object with PascalCase keys.
 */
package com.cyvimex.avalon.core.models.login.authUser

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class UserAuthCore(
    @JsonKeyAnnotation("Password") var password: String? = null,
    @JsonKeyAnnotation("UserName") var userName: String? = null
)
