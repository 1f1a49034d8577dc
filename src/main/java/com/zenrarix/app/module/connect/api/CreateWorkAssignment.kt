/*
 * Posts the serialized create request to the customer assignments endpoint, decodes the reply as a
 * WorkAssignment and passes it to the caller's callback.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.CreateWorkAssignmentRequest
import com.zenrarix.app.module.connect.data.WorkAssignment
import io.ktor.client.request.post
import kotlinx.coroutines.launch

internal suspend fun ZenrarixConnectApiClient.createWorkAssignment(
    request: CreateWorkAssignmentRequest,
    callback: (WorkAssignment?, ApiException?) -> Unit
) {
    val result = client.post<WorkAssignment>("$endpoint/api/v2/tenant/customer/assignments") {
        body = serializerKotlin.write(request)
    }
    // The result is handed to the callback on the main dispatcher
    localMainDispatcher.launch {
        // The error argument is always null, since this line runs only after post has returned.
        callback(result, null)
    }
}
