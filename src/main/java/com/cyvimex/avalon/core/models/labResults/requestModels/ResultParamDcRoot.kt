/*
 * Request wrapper pairing ResultParamDc with the signed-in user, both nullable and null by
 * default.
 */
package com.cyvimex.avalon.core.models.labResults.requestModels

import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * The annotations fix the JSON keys, so renaming either property leaves the serialized names
 * unchanged.
 */
data class ResultParamDcRoot(
    @JsonKeyAnnotation("resultParamDc")
    var resultParamDc: ResultParamDc? = null,
    @JsonKeyAnnotation("loggedInUser")
    var loggedInUser: LoggedInUser? = null
)
