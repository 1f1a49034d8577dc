/*
 * Sends the update request as a PUT to the tenant's third-party product resource and hands the
 * decoded ThirdPartyProductProfile to the callback. The builder starts from placeholder defaults,
 * and requestConfig then overwrites its URL and body. The statement is executed, the body is
 * decoded, and the response is completed before the callback is posted to the main dispatcher.
 * Errors while sending or decoding propagate out of this suspend function instead of reaching the
 * callback.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.ThirdPartyProductProfile
import com.zenrarix.app.module.connect.data.UpdateThirdPartyProductRequest
import io.ktor.client.call.receive
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.complete
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom
import kotlinx.coroutines.launch

// --- Update-specific logic ---

internal suspend fun updateThirdPartyProduct(
    client: ZenrarixConnectApiClient,
    productId: String,
    request: UpdateThirdPartyProductRequest,
    callback: (ThirdPartyProductProfile?, ApiException?) -> Unit
) {
    val ktorClient = client.client
    val urlString = "${client.endpoint}/api/v2/tenant/customer/thirdpartyproducts/$productId"
    val requestConfig: HttpRequestBuilder.() -> Unit = {
        url.takeFrom(urlString)
        body = client.serializerKotlin.write(request)
    }

    val statement = HttpStatement(HttpRequestBuilder().apply {
        // Placeholder target only; requestConfig runs last and replaces it with urlString.
        url("http", "localhost", 0, "/")
        method = HttpMethod.Put
        body = EmptyContent
        requestConfig(this)
    }, ktorClient)

    val response = statement.executeUnsafe()
    val result = try {
        response.call.receive<ThirdPartyProductProfile>()
    } finally {
        response.complete()
    }

    // The callback is always delivered on the main dispatcher.
    client.localMainDispatcher.launch { callback(result, null) }
}
