/*
 * Mutable holder for user account fields; every property is nullable and defaults to null, so an
 * instance can start empty and be filled field by field.
 */
package com.cyvimex.avalon.core.models.login

/**
 * As a data class, equals, hashCode and copy cover all fourteen constructor properties.
 */
data class UserDataContract(
    var CreateDate: String? = null,
    var DatabaseName: String? = null,
    var LoginFailedReason: Int? = null,
    var PracticeId: Int? = null,
    var SecurityAnswer: String? = null,
    var SecurityQuestion: String? = null,
    var SecurityQuestionId: Int? =null,
    var ServerName: String? = null,
    var UserId: Int? = null,
    var UserName: String? = null,
    var UserRoleRightsDc: List<Any>? = null,
    var UserStatus: Int? = null,
    var UserTime: String? = null,
    var isFirstLogin: Boolean? = null,
)
