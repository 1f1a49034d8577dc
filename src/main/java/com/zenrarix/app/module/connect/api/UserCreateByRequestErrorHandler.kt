/*
 * Adapts an ApiException handler to the shared callback, passing null as the Tag and the exception
 * as the error.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.Tag

internal class UserCreateByRequestErrorHandler(private val callback: (Tag?, ApiException?) -> Unit): (ApiException) -> Unit {
    override fun invoke(apiException: ApiException) {
        callback(null, apiException)
    }
}
