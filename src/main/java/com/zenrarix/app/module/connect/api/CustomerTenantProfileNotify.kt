/*
 * Success counterpart to CustomerTenantProfileError: a suspend function taking a CoroutineScope
 * that passes the stored CustomerProfile to the callback with a null error.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.CustomerProfile
import kotlinx.coroutines.CoroutineScope

class CustomerTenantProfileNotify constructor(
    private val callback: (CustomerProfile?, ApiException?) -> Unit,
    private val result: CustomerProfile
): suspend  (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        callback.invoke(result, null)
    }
}
