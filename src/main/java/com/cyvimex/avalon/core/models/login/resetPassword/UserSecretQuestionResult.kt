package com.cyvimex.avalon.core.models.login.resetPassword

import com.google.gson.annotations.SerializedName as m52

/**
 * Single nullable field, so a default instance holds no result.
 */
data class UserSecretQuestionResult ( @m52("GetUserSecretQuestionResult") var getUserSecretQuestionResult : GetUserSecretQuestionResult? = null)
