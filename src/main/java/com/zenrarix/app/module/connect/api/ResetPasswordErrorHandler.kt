package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException

/**
 * Expects to receive a [ApiException] and passes it to the [callback].
 */
internal class ResetPasswordErrorHandler(
    private val callback: (String?, ApiException?) -> Unit
) : (ApiException) -> Unit {

    /**
     * Failure path: the result slot is always null here.
     */
    override fun invoke(error: ApiException) {
        callback(null, error)
    }
}
