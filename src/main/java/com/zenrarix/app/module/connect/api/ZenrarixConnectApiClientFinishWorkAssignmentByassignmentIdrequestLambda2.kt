/*
 * Reports a captured WorkAssignment to the callback as a success, with a null error.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.data.WorkAssignment

import kotlinx.coroutines.CoroutineScope

/**
 * The result is fixed when the object is built, so every invocation reports that same object.
 */
internal class ZenrarixConnectApiClientFinishWorkAssignmentByassignmentIdrequestLambda2(private val callback: (kotlin.Any?, kotlin.Any?) -> Unit, private val result: WorkAssignment) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback(result, null)
    }
}
