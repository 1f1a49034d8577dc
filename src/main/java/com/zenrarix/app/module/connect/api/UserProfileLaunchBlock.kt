/*
 * Holds a fetched profile and passes it to the owner's callback, with no error, when run as a
 * coroutine scope extension.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.data.UserProfile

import kotlinx.coroutines.CoroutineScope

private class UserProfileLaunchBlock(
    private val owner: UserProfileFetcher,
    private val result: UserProfile
) {
    suspend fun CoroutineScope.execute() {
        owner.callback(result, null)
    }
}
