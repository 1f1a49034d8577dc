package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.ThirdPartyProductProfile
import kotlinx.coroutines.CoroutineScope

/**
 * Passes the updated product profile to [callback] without an error.
 * @param result the updated third party product profile
 */
internal fun CoroutineScope.updateThirdPartyProductByproductIdrequest2(callback: (ThirdPartyProductProfile?, ApiException?) -> Unit, result: ThirdPartyProductProfile) {

    // Runs synchronously with no dispatcher switch, and the error argument is always null.
    callback(result, null)

}
