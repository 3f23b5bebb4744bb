/*
 * Wraps one optional Result value, which is null unless set.
 */
package com.cyvimex.avalon.core.models.login

data class VerifyAnswerResponse(
    var Result: Result? = null
)
