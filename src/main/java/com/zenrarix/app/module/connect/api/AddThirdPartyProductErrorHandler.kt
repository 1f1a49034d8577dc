/*
 * Adapts an ApiException handler to a two-argument callback, reporting failure as a null profile
 * plus the exception.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException

internal class AddThirdPartyProductErrorHandler(
    private val callback: (com.zenrarix.app.module.connect.data.ThirdPartyProductProfile?, com.zenrarix.app.module.connect.ApiException?) -> Unit
) : (ApiException) -> Unit {
    override fun invoke(exception: ApiException) = callback(null, exception)
}
