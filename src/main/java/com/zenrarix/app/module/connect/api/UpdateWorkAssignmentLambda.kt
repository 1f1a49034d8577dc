/*
 * Sends one WorkAssignment as a PUT to the tenant assignments endpoint for the given id and
 * delivers the decoded reply through a callback.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.data.WorkAssignment

import io.ktor.client.request.put

import kotlinx.coroutines.launch

internal class UpdateWorkAssignmentLambda(
    private val client: ZenrarixConnectApiClient,
    private val assignmentId: String,
    private val assignment: WorkAssignment,
    private val callback: (WorkAssignment?, Exception?) -> Unit
) {

    suspend fun run() {
        // A failing request throws out of run, so the callback is only reached with a null
        // exception.
        val response =
            client.client.put<WorkAssignment>(urlString = client.endpoint + "/api/v2/tenant/customer/assignments/$assignmentId") {
                body = client.serializerKotlin.write(assignment)
            }
        // Hand the updated assignment back on the main dispatcher
        client.localMainDispatcher.launch {
            callback(response, null)
        }
    }
}
