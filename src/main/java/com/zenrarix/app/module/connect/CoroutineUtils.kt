package com.zenrarix.app.module.connect

import io.ktor.client.features.ResponseException
import io.ktor.utils.io.readFully

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Launches a suspendable function in [mainContext] on native platforms, otherwise in [context].
 * Any failure is passed to [onError] as an [ApiException] on [mainContext].
 */
internal fun launchAndCatch(
        context: CoroutineScope,
        mainContext: CoroutineScope,
        onError: (ApiException) -> Unit,
        function: suspend () -> Unit
) {
    (if (isNative) mainContext else context).launch {
        // Any throwable from function reaches onError instead of propagating to the scope.
        try {
            function()
        } catch (throwable: Throwable) {
            // onError always runs in mainContext, whatever the failure.
            withContext(mainContext.coroutineContext) {
                if (throwable is ResponseException) {
                    try {
                        // Reads only the body bytes already buffered; their text becomes the
                        // description.
                        val bytes = ByteArray(throwable.response.content.availableForRead)
                        throwable.response.content.readFully(bytes)
                        onError(ApiException(throwable, throwable.response.status.value, String(bytes)))
                    } catch (e: Exception) {
                        onError(ApiException(throwable, throwable.response.status.value, e.message))
                    }
                } else {
                    onError(ApiException(throwable))
                }
            }
        }
    }
}
