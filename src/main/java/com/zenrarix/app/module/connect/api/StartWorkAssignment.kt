package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.ExecuteWorkAssignmentRequest
import com.zenrarix.app.module.connect.data.WorkAssignment

import io.ktor.client.request.put

import kotlinx.coroutines.launch

/**
 * Starts a work assignment.
 *
 * @param assignmentId Unique id of the work assignment.
 * @param request The start request sent as the body of the call.
 * @param callback Function invoked when the result of the API call is retrieved.
 */
internal suspend fun ZenrarixConnectApiClient.workAssignmentsV2_StartWorkAssignmentByassignmentIdrequest(
    assignmentId: String,
    request: ExecuteWorkAssignmentRequest,
    callback: (result: WorkAssignment?, exception: ApiException?) -> Unit
)
{
    val endPoint = "$endpoint/api/v2/tenant/customer/assignments/$assignmentId/start"

    // Failures reach the callback as a null result with the exception.
    handleApiCall({ callback(null, it) })
    {
        val result = client.put<WorkAssignment>(endPoint)
        {
            body = serializerKotlin.write(request)
        }

        // The callback runs in a coroutine launched on localMainDispatcher, so it may run after
        // this function has returned; success always arrives with a null exception.
        localMainDispatcher.launch {
            callback(result, null)
        }
    }
}
