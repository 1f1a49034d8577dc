/*
 * Adapts the two-argument users callback into an error handler that calls it with a null list and
 * the exception.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException

internal class TenantUsersErrorCallback(private val callback: (users: List<TenantUserInfo>?, ex: ApiException?) -> Unit): (ApiException) -> Unit {
    override fun invoke(exception: ApiException) {
        callback(null, exception)
    }
}
