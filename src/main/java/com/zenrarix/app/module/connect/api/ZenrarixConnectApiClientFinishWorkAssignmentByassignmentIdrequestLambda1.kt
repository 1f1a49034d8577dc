/*
 * Turns a single-exception handler into a call on the two-argument callback.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException

internal class ZenrarixConnectApiClientFinishWorkAssignmentByassignmentIdrequestLambda1(private val callback: (kotlin.Any?, ApiException?) -> Unit) : (ApiException) -> kotlin.Unit {
    override fun invoke(it: ApiException) {
        // The null first argument means there is no result, and the exception goes in the error
        // slot.
        callback(null, it)
    }
}
