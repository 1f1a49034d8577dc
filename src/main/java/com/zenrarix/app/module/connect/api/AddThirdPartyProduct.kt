/*
 * Posts a third-party product creation request to the tenant customer endpoint and returns the
 * decoded profile through a callback. The public entry awaits the private sender, then dispatches
 * the callback on localMainDispatcher with a null error. A failing post throws out of the suspend
 * call, so the callback only ever sees success.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.CreateThirdPartyProductRequest
import com.zenrarix.app.module.connect.data.ThirdPartyProductProfile
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import kotlinx.coroutines.launch

// The HttpClient is private to ZenrarixConnectApiClient, so the caller hands it in.
internal suspend fun ZenrarixConnectApiClient.thirdPartyProductsV2_AddThirdPartyProductByrequest(client: HttpClient, request: CreateThirdPartyProductRequest, callback: (ThirdPartyProductProfile?, ApiException?) -> Unit): Unit {
    val responseData = sendThirdPartyProductsV2_AddThirdPartyProductByrequest(client, request)
    // The callback runs as a new coroutine on localMainDispatcher rather than on the caller's
    // context.
    localMainDispatcher.launch {
        callback(responseData, null)
    }
}

private suspend fun ZenrarixConnectApiClient.sendThirdPartyProductsV2_AddThirdPartyProductByrequest(client: HttpClient, request: CreateThirdPartyProductRequest): ThirdPartyProductProfile {
    // The body is the request as written by serializerKotlin.
    val response = client.post<ThirdPartyProductProfile>("$endpoint/api/v2/tenant/customer/thirdpartyproducts") {
        body = serializerKotlin.write(request)
    }
    return response
}
