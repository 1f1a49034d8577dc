/*
 * Fetches a customer profile over HTTP and reports it through a callback that takes either a value
 * or an ApiException. The nested classes fit a user status string or an error into that same
 * callback shape.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.CustomerProfile

import io.ktor.client.request.get

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ZenrarixConnectApiClient {
    suspend fun customerV2_GetTenantProfile(callback: (CustomerProfile?, ApiException?) ->Unit) {
        // Suspends until the response is parsed into a CustomerProfile; a thrown exception leaves
        // this method without invoking the callback.
        val profile = client.get<CustomerProfile>("$endpoint/api/v2/tenant/customer")

        // The callback runs in a launched coroutine, so this method may return before the callback
        // runs.
        localMainDispatcher.launch{
            callback(profile, null)
        }
    }

    // Passes a failed user status request on to the callback.
    private class UserStatusCallback(private val callback: (String?, ApiException?) -> Unit) :
        (ApiException) -> Unit {
        override fun invoke(error: ApiException) {
            callback(null, error)
        }
    }

    // Delivers the received user status to the callback on the main scope.
    private class UserStatusResultBlock(private val callback: (String?, ApiException?) -> Unit, private val result: String) :
        suspend (CoroutineScope) -> Unit {
        /**
         * The scope argument is ignored, and the error slot is always null.
         */
        override suspend fun invoke(scope: CoroutineScope) {
            callback(result, null)
        }
    }

}
