/*
 * Adapts a one-argument error handler onto a two-argument callback, passing null as the result.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException

private class DeleteTagErrorCallback(
    private val callback: (String?, ApiException?) -> Unit
) : (ApiException) -> Unit {
    override operator fun invoke(it: ApiException) {
        callback.invoke(null, it)
    }
}
