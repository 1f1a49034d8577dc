/*
 * Adapts a failure handler so that an ApiException reaches the tag callback paired with a null
 * Tag.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.Tag

internal class ZenrarixConnectApiClientTagsCreateByrequest1(
    
    private val callback : (Tag?, ApiException?) -> Unit
    
) : (ApiException) -> Unit {
    override fun invoke(it: ApiException) {
        callback.invoke(null, it)
    }
}
