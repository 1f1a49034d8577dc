/*
 * Creates a customer machine by POSTing the serialized request to the tenant machines endpoint,
 * then passes the returned MachineProfile to the callback with a null error; exceptions thrown by
 * the post are not caught and reach the caller of addMachine.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.CreateMachineRequest
import com.zenrarix.app.module.connect.data.MachineProfile

import io.ktor.client.request.post

import kotlinx.coroutines.launch

class AddMachineByRequest(
    private val apiClient: ZenrarixConnectApiClient,
    private val request: CreateMachineRequest,
    private val callback: (data: MachineProfile?, error: ApiException?) -> Unit
) {

    suspend fun addMachine() {
        val url = "${apiClient.endpoint}/api/v2/tenant/customer/machines"
        // The response is received as MachineProfile and released once read
        val body = apiClient.client.post<MachineProfile>(url) {
            this.body = apiClient.serializerKotlin.write(request)
        }

        // launch returns at once, so addMachine finishes without waiting for the callback to run.
        apiClient.localMainDispatcher.launch {
            callback(body, null)
        }
    }

}
