/*
 * Posts a serialized customer registration to the tenant endpoint, then launches the callback on
 * localMainDispatcher with a null error.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.CustomerRegistrationRequest
import io.ktor.client.request.post
import kotlinx.coroutines.launch

suspend fun ZenrarixConnectApiClient.customerV2_RegisterAccountByregistration(
    registration: CustomerRegistrationRequest,
    callback: (Unit?, ApiException?) -> Unit
) {
    val url = endpoint + "/api/v2/tenant/customer/registration"
    // Exceptions from post propagate to the caller; the callback never receives one.
    val result = client.post<Unit>(url) {
        body = serializerKotlin.write(registration)
    }
    localMainDispatcher.launch {
        callback(result, null)
    }

}
