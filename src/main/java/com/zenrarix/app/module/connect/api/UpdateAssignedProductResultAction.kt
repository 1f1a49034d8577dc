/*
 * Wraps a result callback and an already-fetched WorkAssignment as a suspend CoroutineScope block,
 * so launching it delivers that result with a null exception.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.WorkAssignment

import kotlinx.coroutines.CoroutineScope

private class UpdateAssignedProductResultAction(
    private val callback: (result: WorkAssignment?, exception: ApiException?) -> Unit,
    private val result: WorkAssignment
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback(result, null)
    }
}
