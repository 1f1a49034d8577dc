package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.CustomerProfile
import kotlinx.coroutines.CoroutineScope

internal class UpdateTenantProfileResultNotifier(
    private val callback: (CustomerProfile?, ApiException?) -> Unit,
    private val result: CustomerProfile
) {

    // Runs inside the launching scope; the scope itself is not used
    suspend operator fun invoke(scope: CoroutineScope) {
        // Success is reported as the profile with a null error, the mirror image of
        // UpdateTenantProfileErrorHandler.
        callback(result, null)
    }
}
