/*
 * Has no SerializedName, so Gson uses the property name VerifyUserSecretQuestionResult as the key
 * for its one nullable Boolean.
 */
package com.cyvimex.avalon.core.models.login

data class Result(
    var VerifyUserSecretQuestionResult: Boolean? = null
)
