/*
 * Adapts an ApiException-only error handler to the shared result/error callback, passing a null
 * ProductInfo alongside the error.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.ProductInfo

internal class ProductIdentifyErrorListener(
  private val callback: (result: ProductInfo?, error: ApiException?) -> Unit
) : (ApiException) -> Unit {

  override fun invoke(error: ApiException) {
    callback(null, error)
  }

}
