/*
 * Suspends on a GET to the v2 user endpoint, deserializes a UserProfile, then launches callback
 * delivery in localMainDispatcher instead of the calling coroutine.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.data.UserProfile
import io.ktor.client.request.get
import kotlinx.coroutines.launch

internal suspend fun ZenrarixConnectApiClient.fetchUserProfile(callback: FetchUserProfileResult) {
    val profile = client.get<UserProfile>("$endpoint/api/v2/user")
    localMainDispatcher.launch { deliverUserProfile(callback, profile) }
}
