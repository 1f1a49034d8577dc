package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.ProductAndUsageInfo
import io.ktor.client.request.get
import kotlinx.coroutines.launch

/**
 * Fetches the product and usage info for [serialNumber] and delivers the result on the "main" dispatcher.
 */
internal class IdentifyProductAndCheckUsageBySerialNumber(
  private val apiClient: ZenrarixConnectApiClient,
  private val serialNumber: String,
  private val callback: (result: ProductAndUsageInfo?, error: ApiException?) -> Unit,
) : suspend () -> Unit {
  override suspend fun invoke() {
    // If the request throws, the exception leaves invoke and the callback is not called from here.
    apiClient.client.get<ProductAndUsageInfo>("${apiClient.endpoint}/api/v2/products/validate/${serialNumber}")
      .let { result ->
        apiClient.localMainDispatcher.launch {
          // Success path only: error is always null and result is the decoded response.
          callback(result, null)
        }
      }
  }
}
