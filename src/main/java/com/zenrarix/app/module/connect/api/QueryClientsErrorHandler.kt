/*
 * Adapts a result-or-error callback into an error handler that reports the exception with a null
 * list.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException

internal class QueryClientsErrorHandler<T>(private val callback: (List<T>?, ApiException?) -> Unit)  : (ApiException) -> Unit{
    override fun invoke(it: ApiException) {
        callback(null, it)
    }

}
