package com.cyvimex.avalon.core.models.login.resetPassword

import com.google.gson.annotations.SerializedName as m52

/**
 * Nullable with a null default, so null is a third state besides true and false.
 */
data class ResetPasswordResult (
    @m52("ResetPasswordResult") var resetPasswordResult : Boolean? = null
)
