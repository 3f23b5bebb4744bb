/*
 * Wraps the value Gson reads from the GetUserSecretQuestionResult JSON key, left null when that
 * key is absent.
 */
package com.cyvimex.avalon.core.models.login.resetPassword

import com.google.gson.annotations.SerializedName

data class UserSecretQuestionResult ( @SerializedName("GetUserSecretQuestionResult") var getUserSecretQuestionResult : GetUserSecretQuestionResult? = null)
