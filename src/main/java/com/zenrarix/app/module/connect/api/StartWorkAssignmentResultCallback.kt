package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.WorkAssignment

import kotlinx.coroutines.CoroutineScope

// Delivers the started work assignment to the callback on the dispatcher's coroutine.
private class StartWorkAssignmentResultCallback(private val callback: (WorkAssignment?, ApiException?) -> Unit,
        private val result: WorkAssignment) : suspend CoroutineScope.() -> Unit {
    /**
     * The receiver scope is ignored. The callback runs on whatever dispatcher launches this block,
     * with a null exception.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        callback(result, null)
    }
}
