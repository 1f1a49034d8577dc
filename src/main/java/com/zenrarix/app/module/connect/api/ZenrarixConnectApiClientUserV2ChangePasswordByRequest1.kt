/*
 * Adapts the two-argument callback into an exception-only function that reports a null result with
 * the given exception.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException

private class ZenrarixConnectApiClientUserV2ChangePasswordByRequest1(
    private val callback: (result: String?, exception: ApiException?) -> Unit
) : (ApiException) -> Unit {
    override fun invoke(exception: ApiException) {
        callback(null, exception)
    }
}
