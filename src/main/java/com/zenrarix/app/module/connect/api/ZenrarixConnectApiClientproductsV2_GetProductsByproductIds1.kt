/*
 * Adapts a list-or-error callback into an error-only handler that reports the exception with a
 * null list.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.Tag

private class ZenrarixConnectApiClientproductsV2_GetProductsByproductIds1(private val callback: (List<Tag>?, ApiException?) -> Unit) : (ApiException) -> Unit {
    override fun invoke(it: ApiException): Unit = callback(null, it)
}
