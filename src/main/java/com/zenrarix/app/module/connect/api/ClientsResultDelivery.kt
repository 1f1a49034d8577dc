/*
 * Hands a finished client list to a result-or-error callback, with no error.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException

internal fun <T> deliverClientsResult(callback: (List<T>?, ApiException?) -> Unit, listResult: List<T>) {
    callback(listResult, null)
}
