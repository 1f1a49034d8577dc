/*
 * Passes a successful delete result to the callback, with null as the error.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException

internal fun deliverDeleteResult(callback: (String?, ApiException?) -> Unit, result: String) {
    callback(result, null)
}
