/*
 * Adapts an ApiException handler to the product identify callback by passing a null result and the
 * exception as the error.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.ProductAndUsageInfo

private class ProductV1IdentifyErrorHandler(
    private val callback: (ProductAndUsageInfo?, ApiException?) -> Unit
) : (ApiException) -> Unit {
    override fun invoke(it: ApiException) {
        callback(null, it)
    }
}
