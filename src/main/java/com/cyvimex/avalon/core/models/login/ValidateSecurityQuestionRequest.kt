package com.cyvimex.avalon.core.models.login

/**
 * Request model for validating a security question. Contains user data to be sent
 * to the server for validation.
 */
data class ValidateSecurityQuestionRequest(
    var userDataContract: UserDataContract? = null
)
