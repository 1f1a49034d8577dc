/*
 * Keeps a delete-machine result and passes it to the callback with a null error when deliver is
 * called.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException

internal class DeleteMachineResultDelivery(
    private val callback: (data: String?, error: ApiException?) -> Unit,
    private val result: String
) {

    fun deliver() {
        callback(result, null)
    }
}
