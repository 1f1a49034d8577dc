package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException

/**
 * Forwards an API error to the registration callback.
 */
internal class RegisterAccountErrorHandler(
    private val callback: (Unit?, ApiException?) -> Unit
) : (ApiException) -> Unit {
    /**
     * The result is always null, so callers must check the error argument.
     */
    override fun invoke(error: ApiException) {
        callback(null, error)
    }
}
