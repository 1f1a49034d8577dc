/*
 * Turns a callback taking a login-info result and an error into a one-argument error handler that
 * passes the exception with a null result.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.UserLoginInfo

internal class UserLoginInfoErrorHandler(private val callback: (UserLoginInfo?, ApiException?) -> Unit) :
    (ApiException) -> Unit {
    override fun invoke(it: ApiException) {
        callback(null, it)
    }
}
