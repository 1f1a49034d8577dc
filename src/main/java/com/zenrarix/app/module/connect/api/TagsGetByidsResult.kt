/*
 * Reports a successful tags-by-ids list to the callback, with a null exception meaning success.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException

public fun tagsGetByidsResult(callback: (List<Product>?, ApiException?) -> Unit, result: List<Product>) {
    callback(result, null)
}
