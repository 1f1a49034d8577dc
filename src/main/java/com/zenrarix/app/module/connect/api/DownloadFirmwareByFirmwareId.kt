package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException

import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.http.takeFrom

import kotlinx.coroutines.launch

// Downloads the firmware image and hands it to the callback on the main dispatcher.
suspend fun ZenrarixConnectApiClient.updatesV1_GetFirmwareByfirmwareId(
    firmwareId: String,
    callback: (ByteArray?, ApiException?) -> Unit
) {
    val localVariableResponse = client.get<ByteArray> {
        url { takeFrom("$endpoint/api/v2/fwupdates/$firmwareId") }
    }

    // If the get throws, this launch is never reached, so this function only ever passes a null
    // error.
    localMainDispatcher.launch { callback(localVariableResponse, null) }
}
