/*
 * Stores one result and reports it to the callback with a null exception when called without
 * arguments.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException

private class ZenrarixConnectApiClientUserV2ChangePasswordByRequest2Invoke1(
    val callback: (result: String?, exception: ApiException?) -> Unit,
    val result: String
) : Function0<Unit> {
    override fun invoke() {
        callback(result, null)
    }
}
