/*
 * Adapts an ApiException handler to a result-or-error callback by passing a null result alongside
 * the exception.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException

internal class PacketPostErrorHandler(
    private val callback: (String?, ApiException?) -> Unit
) : (ApiException) -> Unit {
    override fun invoke(it: ApiException) {
        callback(null, it)
    }
}
