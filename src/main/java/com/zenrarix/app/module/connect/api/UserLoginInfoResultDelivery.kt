/*
 * Holds a login-info callback together with an already obtained result, so that invoking it later
 * reports that result with a null error.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.UserLoginInfo

internal class UserLoginInfoResultDelivery(
    private val callback: (UserLoginInfo?, ApiException?) -> Unit,
    private val result: UserLoginInfo
) {
    suspend operator fun invoke() {
        callback(result, null)
    }
}
