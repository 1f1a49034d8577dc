/*
 * Sends a PUT request that replaces one product on a work assignment, with the serialized product
 * as the body, and decodes the reply as a WorkAssignment. It then hands the reply to the callback
 * on the client's main dispatcher.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.ProductAssignment
import com.zenrarix.app.module.connect.data.WorkAssignment

import io.ktor.client.HttpClient
import io.ktor.client.request.put

import kotlinx.coroutines.launch

internal class AssignedProductUpdate(private val apiClient: ZenrarixConnectApiClient, private val httpClient: HttpClient, private val workAssignmentId: String, private val productId: String, private val product: ProductAssignment, private val callback: (result: WorkAssignment?, error: ApiException?) -> Unit) {

    suspend fun run() {
        // The callback's error argument is always null here; an exception thrown by put propagates
        // out of run instead.
        val response = httpClient.put<WorkAssignment>("${apiClient.endpoint}/api/v2/tenant/customer/assignments/${workAssignmentId}/products/${productId}") {
            body = apiClient.serializerKotlin.write(product)
        }

        // Hand the result back on the main dispatcher
        apiClient.localMainDispatcher.launch {
            callback(response, null)
        }
    }
}
