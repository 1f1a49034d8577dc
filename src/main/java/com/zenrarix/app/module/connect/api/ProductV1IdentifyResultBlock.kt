/*
 * Delivers an identify result to the owning block's callback, with a null error argument.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.data.ProductAndUsageInfo

private class ProductV1IdentifyResultBlock(
    private val owner: ProductV1IdentifyBlock,
    private val result: ProductAndUsageInfo?
) {
    suspend operator fun invoke() {
        owner.callback(result, null)
    }
}
