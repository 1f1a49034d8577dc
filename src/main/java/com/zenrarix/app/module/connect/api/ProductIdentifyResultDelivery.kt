/*
 * Wraps a successful ProductInfo as a suspend function of a CoroutineScope that reports it with a
 * null error.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.ProductInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Delivers a successful product identification result to the callback.
 */
internal class ProductIdentifyResultDelivery(
  private val callback: (result: ProductInfo?, error: ApiException?) -> Unit,
  private val result: ProductInfo,
) : suspend (CoroutineScope) -> Unit {
  /**
   * The callback runs synchronously inside whichever coroutine invokes this.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    callback(result, null)
  }

}
