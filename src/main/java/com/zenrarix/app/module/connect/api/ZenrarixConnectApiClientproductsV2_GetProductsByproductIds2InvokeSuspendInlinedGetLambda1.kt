/*
 * Adds the product IDs, joined with commas, as a productIds query parameter on the receiver
 * URLBuilder.
 */
package com.zenrarix.app.module.connect.api

import io.ktor.http.URLBuilder

private class ZenrarixConnectApiClientproductsV2_GetProductsByproductIds2InvokeSuspendInlinedGetLambda1(private val productIds: List<String>?) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(receiver: URLBuilder, it: URLBuilder): Unit {
        // A null list returns before the append; ["a","b"] gives the value a,b, and an empty list
        // gives an empty value.
        receiver.parameters.append(
            "productIds",
            productIds?.joinToString(",") ?: return
        )

    }
}
