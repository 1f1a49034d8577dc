/*
 * Adapts a profile-or-error callback into a handler that takes only an ApiException, and forwards
 * that error with a null profile.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.ThirdPartyProductProfile

internal class ZenrarixConnectApiClientThirdPartyProductsV2UpdateThirdPartyProductByproductIdrequest1(
    private val callback: (ThirdPartyProductProfile?, ApiException?) -> Unit
) : (ApiException) -> Unit {

    override fun invoke(error: ApiException) {
        callback(null, error)
    }
}
