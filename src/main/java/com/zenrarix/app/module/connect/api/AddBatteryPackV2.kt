/*
 * Creates a battery pack by posting the serialized request to the v2 customer battery packs
 * endpoint. It then hands the returned profile to the callback on the main dispatcher, with a null
 * error.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.BatteryPackProfile
import com.zenrarix.app.module.connect.data.CreateBatteryPackRequest
import io.ktor.client.request.post
import kotlinx.coroutines.launch

internal suspend fun ZenrarixConnectApiClient.batteryPacksV2_AddBatteryPackByrequest(
    request: CreateBatteryPackRequest,
    callback: (BatteryPackProfile?, ApiException?) -> Unit
) {
    // Suspends until the response is read as a BatteryPackProfile.
    val result = client.post<BatteryPackProfile>("$endpoint/api/v2/tenant/customer/batterypacks") {
        // The body is the output of serializerKotlin.write(request).
        body = serializerKotlin.write(request)
    }
    // Deliver the created profile on the main dispatcher
    localMainDispatcher.launch {
        callback(result, null)
    }
}
