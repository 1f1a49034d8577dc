/*
 * Reports a successful Tag through the owner's callback, always with a null error, when invoked as
 * a suspend block on a CoroutineScope.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.data.Tag
import kotlinx.coroutines.CoroutineScope

//UserCreateByRequest result notifier
internal class UserCreateByRequestResultNotifier(
    private val owner: UserCreateByRequestCoroutine,
    private val result: Tag
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.callback.invoke(result, null)
    }
}
