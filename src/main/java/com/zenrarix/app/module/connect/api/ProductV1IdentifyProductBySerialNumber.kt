/*
 * Fetches product details for one serial number with an HTTP GET to the client's endpoint, then
 * passes them to the callback on the main dispatcher.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.ProductInfo
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import kotlinx.coroutines.launch

internal class ProductV1IdentifyProductBySerialNumber(
  private val apiClient: ZenrarixConnectApiClient,
  private val client: HttpClient,
  private val serialNumber: String,
  private val callback: (ProductInfo?, ApiException?) -> Unit
) {
  public final suspend operator fun invoke() {
    val resource = apiClient.getEndpoint() + "/api/v2/products/identify/" + serialNumber
    // A failed request throws out of invoke, so the callback never sees an error.
    val info = client.get<ProductInfo>(resource)
    // The result is handed to the callback on the client's main scope
    apiClient.localMainDispatcher.launch {
      callback.invoke(info, null)
    }
  }
}
