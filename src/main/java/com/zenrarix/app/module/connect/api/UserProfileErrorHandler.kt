/*
 * Adapts a profile callback into an exception handler: each ApiException is passed on as the
 * error, with a null profile.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.UserProfile

private class UserProfileErrorHandler(
    private val callback: (UserProfile?, ApiException?) -> Unit
) : (ApiException) -> Unit {

    override fun invoke(it: ApiException) {
        callback(null, it)
    }
}
