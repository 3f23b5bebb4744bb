/*
 * Models an operation's state as loading, success carrying data, or failure carrying a Throwable;
 * the sealed base allows exhaustive when checks.
 */
package com.cyvimex.avalon.core.utils

sealed class Result<out T> {
    companion object {
        fun <T> loading(): Result<T> = Loading()
        fun <T> success(data: T): Result<T> = Success(data)
        fun <T> failure(message: Throwable): Result<T> = Failure(message)
    }

    class Loading<T> : Result<T>()
    data class Success<T>(val data: T) : Result<T>()
    data class Failure<T>(val message: Throwable) : Result<T>()
}
