/*
 * Adapts a tags-or-error callback into an ApiException handler that reports each error with a null
 * tag list.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.Tag

internal class SerialNumberSuggestedTagsErrorHandler(
    private val callback: (List<Tag>?, ApiException?) -> Unit
) : (ApiException) -> Unit {

    override fun invoke(error: ApiException) {
        callback(null, error)
    }

}
