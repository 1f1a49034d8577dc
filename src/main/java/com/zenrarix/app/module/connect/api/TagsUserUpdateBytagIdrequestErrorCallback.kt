/*
 * Adapts an error-only handler to the two-argument callback by passing a null Tag with the
 * exception.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.Tag

internal class TagsUserUpdateBytagIdrequestErrorCallback(
    private val callback: (Tag?, ApiException?) -> Unit
) : (ApiException) -> Unit {
    override fun invoke(it: ApiException) {
        callback(null, it)
    }
}
