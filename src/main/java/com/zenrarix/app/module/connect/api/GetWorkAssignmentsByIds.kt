/*
 * Fetches work assignments by ID with a GET, decodes the JSON array body into WorkAssignment
 * objects and passes them, with a null error, to the callback launched on localMainDispatcher.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.WorkAssignment

import io.ktor.client.request.get

import kotlinx.coroutines.launch
import kotlinx.serialization.list

public suspend fun ZenrarixConnectApiClient.getWorkAssignmentsByIds(assignmentIds: List<String>, callback: (List<WorkAssignment>?,
        ApiException?) -> Unit) {
    val response = client.get<String>(endpoint + "/api/v2/tenant/customer/assignments") {
        url {
            // Adds one assignmentIds query parameter per ID rather than one joined value.
            parameters.appendAll("assignmentIds", assignmentIds)
        }
    }
    val assignments: List<WorkAssignment> = json.parse(WorkAssignment.serializer().list,
            response)
    localMainDispatcher.launch { callback(assignments, null) }
}
