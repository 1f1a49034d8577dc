/*
 * Builds a coroutine block that, when launched, passes the updated Tag to the callback with a null
 * error.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.Tag
import kotlinx.coroutines.CoroutineScope

internal fun tagsUpdateResult(callback: (result: Tag?, error: ApiException?) -> Unit, result: Tag): suspend CoroutineScope.() -> Unit {
    return {
        callback.invoke(result, null)
    }
}
