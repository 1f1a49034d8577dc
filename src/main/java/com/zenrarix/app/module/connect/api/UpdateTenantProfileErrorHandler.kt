/*
 * Adapts the profile-update callback into an ApiException handler that reports each error with a
 * null profile.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.CustomerProfile

internal class UpdateTenantProfileErrorHandler(private val callback: (CustomerProfile?, ApiException?) -> Unit) :
    (ApiException) -> Unit {

    override fun invoke(it: ApiException) {
        callback(null, it)
    }
}
