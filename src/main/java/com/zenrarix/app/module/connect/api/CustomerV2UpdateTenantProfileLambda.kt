/*
 * Serializes the stored customer profile into the body of a PUT to the tenant customer path under
 * the client's endpoint, and passes the decoded response profile to the callback.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.CustomerProfile
import io.ktor.client.request.put
import kotlinx.coroutines.launch

internal class CustomerV2UpdateTenantProfileLambda(
    private val client: ZenrarixConnectApiClient,
    private val profileData: CustomerProfile,
    private val callback: (CustomerProfile?, ApiException?) -> Unit,
) {
    suspend fun run() {
        val httpClient = client.client
        val url = client.endpoint + "/api/v2/tenant/customer"
        val result = httpClient.put<CustomerProfile>(url) {
            body = client.serializerKotlin.write(profileData)
        }
        // The callback runs in a coroutine launched on the client's localMainDispatcher scope, and
        // its error argument is null here.
        client.localMainDispatcher.launch { callback(result, null) }
    }
}
