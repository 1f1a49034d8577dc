package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import io.ktor.client.request.delete
import kotlinx.coroutines.launch

/**
 * Sends a DELETE request for the third party product and hands the response body
 * to [callback] on the main dispatcher.
 * @param productId id of the product to delete
 */
internal suspend fun ZenrarixConnectApiClient.deleteThirdPartyProductByproductId2(productId: kotlin.String, callback: (kotlin.String?, ApiException?) -> Unit) {
    // The request is awaited before anything is launched, so a failed call throws out of this
    // function instead of reaching callback.
    val result = client.delete<kotlin.String>(endpoint + "/api/v2/tenant/customer/thirdpartyproducts/" + productId)

    localMainDispatcher.launch {
        callback(result, null)
    }
}
