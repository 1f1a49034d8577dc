/*
 * Adapts a username change callback into an ApiException handler: reports failure as null value
 * plus the exception.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException

internal class UsernameChangeErrorHandler(
    private val callback: UsernameChangeResult,
) : (ApiException) -> Unit {
    override fun invoke(it: ApiException) {
        callback(null, it)
    }
}
