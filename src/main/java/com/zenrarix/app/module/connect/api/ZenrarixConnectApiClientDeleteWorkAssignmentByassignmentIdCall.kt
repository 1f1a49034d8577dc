package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException

import io.ktor.client.HttpClient
import io.ktor.client.request.delete

import kotlinx.coroutines.launch

// Deletes the assignment and hands the response body to the callback on the main dispatcher.
internal suspend fun ZenrarixConnectApiClient.deleteWorkAssignmentByassignmentIdCall(client: HttpClient, assignmentId: kotlin.String, callback: (kotlin.Any?, ApiException?) -> Unit) {
    // A failed request throws out of this function before the callback is reached.
    val call = client.delete<kotlin.String>("$endpoint/api/v2/tenant/customer/assignments/$assignmentId")
    // The callback runs on localMainDispatcher, and this function returns without waiting for it.
    localMainDispatcher.launch {
        callback(call, null)
    }
}
