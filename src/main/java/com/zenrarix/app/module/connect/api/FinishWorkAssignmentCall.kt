/*
 * Stops one assignment by sending a PUT with the serialized request as the body. It decodes the
 * reply as a WorkAssignment and passes it to the callback on the client's main dispatcher.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.ExecuteWorkAssignmentRequest
import com.zenrarix.app.module.connect.data.WorkAssignment
import io.ktor.client.request.put
import kotlinx.coroutines.launch

internal class FinishWorkAssignmentCall(
    private val apiClient: ZenrarixConnectApiClient,
    private val assignmentId: String,
    private val request: ExecuteWorkAssignmentRequest,
    private val callback: (WorkAssignment?, ApiException?) -> Unit
) {
    suspend fun execute() {
        val httpClient = apiClient.client
        val url = "${apiClient.endpoint}/api/v2/tenant/customer/assignments/$assignmentId/stop"

        // The declared type makes the client decode the reply into WorkAssignment; if the call
        // throws, execute ends and the callback is never reached.
        val entity: WorkAssignment = httpClient.put(url) {
            body = apiClient.serializerKotlin.write(request)
        }
        // launch returns at once, so execute can finish before the callback runs.
        apiClient.localMainDispatcher.launch { callback(entity, null) }
    }
}
