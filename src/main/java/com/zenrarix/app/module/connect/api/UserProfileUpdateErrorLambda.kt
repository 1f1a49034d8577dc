/*
 * Adapts a two-argument profile callback into a one-argument error handler that reports the error
 * with a null profile.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.UserProfile

private class UserProfileUpdateErrorLambda(
    private val callback: (UserProfile?, ApiException?) -> Unit
) : Function1<ApiException, Unit> {
    override fun invoke(error: ApiException) {
        callback(null, error)
    }
}
