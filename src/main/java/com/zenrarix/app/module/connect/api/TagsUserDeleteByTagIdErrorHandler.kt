/*
 * Adapts a two-argument result callback into an error-only handler, passing null as the result.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException

class TagsUserDeleteByTagIdErrorHandler(private val callback: (String?, ApiException?) -> Unit) :
    (ApiException) -> Unit {
    override fun invoke(it: ApiException) {
        callback.invoke(null, it)
    }
}
