/*
 * Delivers a successful machine profile to the shared callback with a null error, as a suspending
 * block run inside a coroutine scope.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.data.MachineProfile

import kotlinx.coroutines.CoroutineScope

internal class AddMachineResultHandler(
    private val callback: (MachineProfile?, Throwable?) -> Unit,
    private val result: MachineProfile
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback(result, null)
    }
}
