/*
 * Fetches the customer's product profiles with a GET request and hands them to a callback. The
 * body is read as a plain string, parsed by the client's shared Json instance into a list of
 * ProductProfile, and the callback is then launched on the client's main dispatcher with the list
 * and a null error.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.ProductProfile

import io.ktor.client.request.get

import kotlinx.coroutines.launch
import kotlinx.serialization.list

internal class ZenrarixConnectApiClientProductsV2GetProductsByproductIds2(
    
    private val apiClient : ZenrarixConnectApiClient, private val productIds : kotlin.collections.List<String>?, private val callback : (kotlin.collections.List<ProductProfile>?, ApiException?) -> Unit
    
) {
    suspend operator fun invoke() {

        
        apiClient.client.get<String>("${apiClient.endpoint}/api/v2/tenant/customer/products") {
            url {
                // Requested product ids go into the query string
                productIds?.let { parameters.appendAll("productIds", it) }
            }
        }
            .let {
                val result : kotlin.collections.List<ProductProfile> = apiClient.json.parse(ProductProfile.serializer().list, it)
                // The callback runs in a separate coroutine, so invoke can return before the
                // callback fires.
                apiClient.localMainDispatcher.launch {
                    callback.invoke(result, null)
                }
            }
    }
}
