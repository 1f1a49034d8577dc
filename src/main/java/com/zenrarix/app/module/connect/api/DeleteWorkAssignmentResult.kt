/*
 * Delivers a successful delete response to the callback with a null error.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException

internal fun deliverDeleteResult(
    callback: (String?, ApiException?) -> Unit,
    response: String
) {
    callback(response, null)
}
