/*
 * Holds the boolean outcome Gson reads from the ResetPasswordResult JSON key.
 */
package com.cyvimex.avalon.core.models.login.resetPassword

import com.google.gson.annotations.SerializedName

data class ResetPasswordResult (
    @SerializedName("ResetPasswordResult") var resetPasswordResult : Boolean? = null
)
