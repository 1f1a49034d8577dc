/*
 * Fetches firmware version info for one device descriptor, parses the JSON body into
 * FirmwareUpdateInfo and hands it to the callback on the client's main dispatcher; errors from the
 * request or parsing are not caught here.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.FirmwareUpdateInfo
import io.ktor.client.request.get
import kotlinx.coroutines.launch

/**
 * [/api/v2/fwupdates/{deviceDescriptor}/version] Get Firmware Version Function
 */
internal class UpdatesV1GetFirmwareVersionLambda(
    private val apiClient: ZenrarixConnectApiClient,
    private val deviceDescriptor: String,
    private val callback: (FirmwareUpdateInfo?, ApiException?) -> Unit
) {
    suspend operator fun invoke() {
        apiClient.client.get<String>("${apiClient.endpoint}/api/v2/fwupdates/$deviceDescriptor/version")
            .apply {
                // The raw body string is the receiver of apply, so it is what gets parsed.
                val firmwareVersionInfo = apiClient.json.parse(
                    FirmwareUpdateInfo.serializer(),
                    this
                )
                // The callback runs in a new coroutine, possibly after invoke has returned.
                apiClient.localMainDispatcher.launch {
                    callback(firmwareVersionInfo, null)
                }
            }
    }
}
