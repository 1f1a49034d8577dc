/*
 * Delivers a stored result to a two-argument callback, with a null error, when invoked.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException

private class DeleteTagResultNotifier(
    private val callback: (String?, ApiException?) -> Unit,
    private val result: String?
) {
    operator fun invoke() {
        callback.invoke(result, null)
    }
}
