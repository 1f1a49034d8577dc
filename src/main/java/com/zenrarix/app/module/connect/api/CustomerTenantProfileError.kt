/*
 * Adapts errors for a customer profile callback by passing the ApiException along with a null
 * profile.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.CustomerProfile

class CustomerTenantProfileError constructor(private val callback: (CustomerProfile?, ApiException?) -> Unit): (ApiException) -> Unit {
    override fun invoke(error: ApiException) {
        callback.invoke(null, error)
    }
}
