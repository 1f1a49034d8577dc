/*
 * Wraps the two-argument callback as an error handler that reports a null product list with the
 * exception.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException

public class TagsGetByidsErrorCallback(private val callback: (List<Product>?, ApiException?) -> Unit) :
    (ApiException) -> Unit {
    public override fun invoke(it: ApiException) {
        callback(null, it)
    }
}
