/*
 * Turns an API failure into a call to the shared callback, with a null profile and the exception
 * as the error.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.MachineProfile

internal class AddMachineErrorHandler(private val callback: (MachineProfile?, Throwable?) -> Unit) :
    (ApiException) -> Unit {
    override fun invoke(throwable: ApiException) {
        callback(null, throwable)
    }
}
