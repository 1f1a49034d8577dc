/*
 * Sends an UpdateMachineRequest as a PUT for one machine and decodes the response as a
 * MachineProfile. It then passes that profile to the callback in a coroutine launched on the
 * client's localMainDispatcher.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.MachineProfile
import com.zenrarix.app.module.connect.data.UpdateMachineRequest
import io.ktor.client.request.put
import kotlinx.coroutines.launch

/**
 * Request body of ZenrarixConnectApiClient.machinesV2_UpdateMachineBymachineIdrequest.
 */
internal class UpdateMachineLambda(
    private val apiClient: ZenrarixConnectApiClient,
    private val machineId: String,
    private val request: UpdateMachineRequest,
    private val callback: (result: MachineProfile?, error: ApiException?) -> Unit
) {
    suspend fun updateMachine() {
        val client = apiClient.client
        // machineId is inserted into the path as given, without escaping.
        val path = "${apiClient.endpoint}/api/v2/tenant/customer/machines/${machineId}"

        client.put<MachineProfile>(path) {
            body = apiClient.serializerKotlin.write(request)
        }.let { result ->
            // Deliver the result on the main dispatcher
            apiClient.localMainDispatcher.launch {
                callback(result, null)
            }
        }
    }
}
