package com.zenrarix.app.module.connect.api

/**
 * Passes the result of a successful call to the outer lambda's callback.
 */
internal class ResetPasswordResultHandler(
    private val outer: ResetPasswordLambda,
    private val result: String
) {
    /**
     * Success path: the exception slot is always null here.
     */
    operator fun invoke() = outer.callback(result, null)
}
