package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException

/**
 * Adapts an error-only handler to the two-argument delete callback, passing null as the result.
 */
internal class DeleteThirdPartyProductErrorLambda(private val callback: (String?, ApiException?) -> Unit) : ((ApiException) -> Unit) {
    override fun invoke(apiException: ApiException) {
        callback(null, apiException)
    }
}
