/*
 * Builds a coroutine block that, once launched, passes the given user list to the callback with a
 * null error.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import kotlinx.coroutines.CoroutineScope

internal fun TenantUsersDelivery(callback: (users: List<TenantUserInfo>?, ex: ApiException?) -> Unit, listResult: List<TenantUserInfo>): (suspend CoroutineScope.() -> Unit) = {
    callback(listResult, null)
}
