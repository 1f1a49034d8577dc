package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException

/**
 * Passes the registration result to the callback.
 */
internal fun deliverRegisterAccountResult(
    callback: (Unit?, ApiException?) -> Unit,
    result: Unit?
) {
    // The error argument is always null here, even when result is null.
    callback(result, null)
}
