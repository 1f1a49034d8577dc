/*
 * Adapts a Tag result callback into an ApiException handler that reports the error with a null
 * Tag.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.Tag

internal class TagsUpdateErrorHandler(val callback: (result: Tag?, error: ApiException?) -> Unit): (ApiException) -> Unit {
    override fun invoke(it: ApiException) {
        callback.invoke(null, it)
    }
}
