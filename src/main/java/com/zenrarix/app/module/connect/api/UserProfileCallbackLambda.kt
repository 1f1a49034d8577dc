/*
 * Invokes the outer lambda's callback with a finished user profile and no error.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.data.UserProfile

private class UserProfileCallbackLambda(private val outer: UpdateUserProfileLambda, private val result: UserProfile) {
    operator fun invoke() {
        outer.callback(result, null)
    }
}
