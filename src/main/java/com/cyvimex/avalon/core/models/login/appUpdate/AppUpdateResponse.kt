/*
 * Gson reads the JSON key "GetAppLiveVersionResult" into the nested version result, which stays
 * null if the key is missing.
 */
package com.cyvimex.avalon.core.models.login.appUpdate

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class AppUpdateResponse(
    @field:JsonKeyAnnotation("GetAppLiveVersionResult")
    var getAppLiveVersionResult: GetAppLiveVersionResult? = null
)
